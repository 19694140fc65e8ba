/*
 * Wraps a native connect-URI object held through a JNA Pointer. fromString builds one from text
 * through a native constructor. Each getter passes the held pointer to one native function and
 * lifts the returned value into a Kotlin type. The getters keep no Kotlin-side state, so every
 * read crosses into native code again. url and description lift through an optional-string
 * converter and can yield null, while relayUrl and name cannot.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class NostrConnectUri(
    pointer: Pointer
) : FFIObject(pointer), NostrConnectUriInterface
{

    companion object {
        /**
         * Lowers the Kotlin string for the native side and runs the constructor with
         * FfiException.ErrorHandler, which receives any error the native side reports for the
         * text.
         */
        fun `fromString`(`uri`: kotlin.String): NostrConnectUri {
            return NostrConnectUri(
                    rustCallWithError(FfiException.ErrorHandler ) { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_nostrconnecturi_from_string(FfiConverterString.lower(`uri`),_status)
})
        }

    }

    // Releases the Rust-side reference held by this object.
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_nostrconnecturi(this.pointer, status)
        }
    }

    // The native result is lifted into a PublicKey through its own converter, not returned as a
    // string.
    override fun `publicKey`(): PublicKey {
            return FfiConverterTypePublicKey.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnecturi_public_key(
        it, _status)
}
    }
        )
    }
    
    override fun `relayUrl`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnecturi_relay_url(
        it, _status)
}
    }
        )
    }
    
    override fun `name`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnecturi_name(
        it, _status)
}
    }
        )
    }
    
    // Yields null when the native side returns no value.
    override fun `url`(): kotlin.String? {
            return FfiConverterOptionalString.lift(
            callWithPointer {
    
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnecturi_url(
        it,
        _status)
}
    }
        )
    }
    
    override fun `description`(): kotlin.String? {
            return FfiConverterOptionalString.lift(
            callWithPointer {
    
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnecturi_description(
        it,
        _status)
}
    }
        )
    }
    
    

}
