/*
 * Wraps a native balance by pointer; getSpendable and getTotal each call one native getter and
 * lift its result to a ULong, and nothing is cached on the Kotlin side, so each call reaches
 * native code.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Balance(
    pointer: Pointer
) : FFIObject(pointer), BalanceInterface {

    override protected fun freeRustArcPtr() {
        
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_balance(this.pointer, status)
}
    }

    override fun getSpendable(): kotlin.ULong {
    return FfiConverterULong.lift(
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_balance_get_spendable(it, status)
}
}
    )
    }
    override fun getTotal(): kotlin.ULong {
    return FfiConverterULong.lift(
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_balance_get_total(it, status)
}
}
    )
    }
    

    
}
