/*
 * Wraps a native transaction output by pointer. value() lifts an unsigned amount with no error
 * channel. address() first lowers the Network argument into its native form and calls through
 * rustCallWithError, so a native failure surfaces as FfiException. It then lifts the returned
 * string.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class TxOut(pointer: Pointer) : FFIObject(pointer), TxOutInterface {

    // Frees the Rust-side object behind the pointer.
    protected override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_txout(this.pointer, status)
        }
    }

    override fun value(): ULong =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_txout_value(it, status)
            }
        }.let {
            FfiConverterULong.lift(it)
        }
    

    @Throws(FfiException::class)override fun address(network: Network): String =
        callWithPointer {
            rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_txout_address(it, FfiConverterTypeNetwork.lower(network),status)
            }
        }.let {
            FfiConverterString.lift(it)
        }
    



}
