/*
 * Wraps a native amount object by pointer; the companion factories build one either from a given
 * value or as the max variant, and freeRustArcPtr releases it.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Amount(
    pointer: Pointer
) : FFIObject(pointer), AmountInterface {
    companion object {
        /**
         * The ULong is lowered to its FFI form before the native call.
         */
        fun custom(`amount`: kotlin.ULong) : Amount {
            return Amount(
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_amount_custom(
        FfiConverterULong.lower(`amount`), status)
})
        }
        fun max() : Amount {
            return Amount(
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_amount_max( status)
})
        }
    }

    override protected fun freeRustArcPtr() {
        
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_amount(this.pointer, status)
}
    }

    

    
}
