/*
 * Wraps a native descriptor handle: fromStr lowers a string, builds the native object and wraps
 * the returned pointer, and toStr passes that pointer back and lifts the string result.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Descriptor(pointer: Pointer): FFIObject(pointer), DescriptorInterface {
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_descriptor(this.pointer, status)
        }
    }

    override fun `toStr`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_descriptor_to_str(it,  status)
}
    }.let {
        FfiConverterString.lift(it)
    }
    companion object {
        
    /**
     * A failure reported by the native constructor surfaces as FfiException before any Descriptor
     * is created.
     */
    fun `fromStr`(`str`: String): Descriptor {
            return Descriptor(
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_descriptor_from_str(FfiConverterString.lower(`str`), status)
})
        }
        
    }
    
}
