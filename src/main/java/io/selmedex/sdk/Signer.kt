/*
 * Exposes a native signer object to Kotlin through five queries. Each method takes the same path:
 * callWithPointer supplies the held pointer, and a native function is called with a status
 * argument. A FfiConverter then lifts the raw return into a String, a Descriptor or a SignerType.
 * Only descriptor uses rustCallWithError, so it is the only method here declared to throw
 * FfiException.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Signer(pointer: Pointer) : FFIObject(pointer), SignerInterface {

    // Frees the underlying Rust object.
    override protected fun freeRustArcPtr() {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_signer(this.pointer, status)
    }
    }

    override fun `name`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_signer_name(it, status)
}
        }.let {
            FfiConverterString.lift(it)
    }
    
    override fun `fingerprint`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_signer_fingerprint(it, status)
}
        }.let {
            FfiConverterString.lift(it)
    }
    
    @Throws(FfiException::class)override fun `descriptor`(): Descriptor =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_signer_descriptor(it, status)
}
        }.let {
            FfiConverterTypeDescriptor.lift(it)
        }
    
    /**
     * FfiConverterTypeSignerType maps the raw native value onto an entry of the SignerType enum.
     */
    override fun `signerType`(): SignerType =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_signer_signer_type(it, status)
}
        }.let {
            FfiConverterTypeSignerType.lift(it)
    }
    
    override fun `display`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_signer_display(it, status)
}
        }.let {
            FfiConverterString.lift(it)
    }
    

    
}
