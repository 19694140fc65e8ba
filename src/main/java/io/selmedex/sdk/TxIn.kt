/*
 * Wraps a native transaction input by pointer. Its one getter passes the pointer to the native
 * accessor and lifts the result into an OutPoint. freeRustArcPtr releases the native object.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class TxIn(pointer: Pointer) : FFIObject(pointer), TxInInterface {

    // Frees the Rust-side object behind the pointer.
    protected override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_txin(this.pointer, status)
        }
    }

    override fun previousOutput(): OutPoint =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_txin_previous_output(it, status)
            }
        }.let {
            FfiConverterTypeOutPoint.lift(it)
        }
    



}
