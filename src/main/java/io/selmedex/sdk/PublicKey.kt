/*
 * Wraps a native public key handle. The companion factories parse hex, bech32 or nostr URI text on
 * the native side and wrap the returned pointer. The conversion methods borrow that pointer
 * through callWithPointer, run a native formatter, and lift the returned buffer into a Kotlin
 * String. The parsers and the bech32 and URI encoders route native errors through
 * rustCallWithError as FfiException.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class PublicKey: FFIObject, PublicKeyInterface {
    constructor(pointer: Pointer): super(pointer)
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_publickey(this.pointer, status)
        }
    }

    companion object {
        /**
         * Malformed input is reported as FfiException rather than as a null or partial key.
         */
        fun `fromHex`(`hex`: kotlin.String): PublicKey =
                PublicKey(rustCallWithError(FfiException) { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_publickey_from_hex(FfiConverterString.lower(`hex`),status)
        })
        
    
        fun `fromBech32`(`pk`: kotlin.String): PublicKey =
                PublicKey(rustCallWithError(FfiException) { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_publickey_from_bech32(FfiConverterString.lower(`pk`),status)
        })
        
    
        fun `fromNostrUri`(`uri`: kotlin.String): PublicKey =
                PublicKey(rustCallWithError(FfiException) { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_publickey_from_nostr_uri(FfiConverterString.lower(`uri`),status)
        })
        
    }

    
    /**
     * Unlike the bech32 and URI encoders, this call goes through plain rustCall with no error
     * handler, so it declares no FfiException.
     */
    override fun `toHex`(): kotlin.String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_publickey_to_hex(it, status)
    }
}.let {
            FfiConverterString.lift(it)
        }

    
    /**
     * The pointer is borrowed only for the native call; the lifted String is independent of this
     * object afterwards.
     */
    @Throws(FfiException::class)override fun `toBech32`(): kotlin.String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_publickey_to_bech32(it, status)
    }
}.let {
            FfiConverterString.lift(it)
        }

    
    @Throws(FfiException::class)override fun `toNostrUri`(): kotlin.String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_publickey_to_nostr_uri(it, status)
    }
}.let {
            FfiConverterString.lift(it)
        }

    
}
