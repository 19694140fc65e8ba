/*
 * Wraps a native signer handle so Kotlin code can read its fingerprint and descriptor. Each method
 * passes the held pointer to a native function through callWithPointer. It then lifts the raw
 * result into a Kotlin value.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class SharedSigner(pointer: Pointer) : FFIObject(pointer), SharedSignerInterface {

    // Frees the underlying Rust object.
    override protected fun freeRustArcPtr() {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_sharedsigner(this.pointer, status)
    }
    }

    override fun `fingerprint`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_sharedsigner_fingerprint(it, status)
}
        }.let {
            FfiConverterString.lift(it)
    }
    

    
    /**
     * Unlike fingerprint, this call goes through rustCallWithError, so a native failure surfaces
     * as FfiException instead of a lifted Descriptor.
     */
    @Throws(FfiException::class)override fun `descriptor`(): Descriptor =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_sharedsigner_descriptor(it, status)
}
        }.let {
            FfiConverterTypeDescriptor.lift(it)
        }
    

    
}
