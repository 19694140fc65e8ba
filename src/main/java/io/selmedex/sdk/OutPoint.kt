/*
 * Wraps a native outpoint handle. txid and vout each pass the held pointer to one native method
 * and lift the result, one as a string and one as an unsigned int. Nothing is cached, so each call
 * reaches native code again.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class OutPoint(
    pointer: Pointer
) : FFIObject(pointer), OutPointInterface
{

    // Releases the Rust-side reference held by this object.
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_outpoint(this.pointer, status)
        }
    }

    override fun `txid`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_outpoint_txid(
        it, _status)
}
    }
        )
    }
    
    // Lifted as kotlin.UInt, so the value can never be negative on the Kotlin side.
    override fun `vout`(): kotlin.UInt {
            return FfiConverterUInt.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_outpoint_vout(
        it, _status)
}
    }
        )
    }
    
    

}
