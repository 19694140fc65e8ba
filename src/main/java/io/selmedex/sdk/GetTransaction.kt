/*
 * Wraps a native transaction object reached through a JNA pointer and exposes its details and an
 * optional label. Each accessor calls a native method with the pointer through callWithPointer and
 * rustCall. It then lifts the raw result into a Kotlin type.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

public class GetTransaction : FFIObject, GetTransactionInterface {
    constructor(pointer: Pointer) : super(pointer)

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_gettransaction(this.pointer, status)
        }
    }

    override fun tx(): TransactionDetails =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_gettransaction_tx(
                    it, _status)
            }
        }.let {
            FfiConverterTypeTransactionDetails.lift(it)
        }
    /**
     * The return type is kotlin.String?, so callers must handle a null label.
     */
    override fun label(): kotlin.String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_gettransaction_label(
                    it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    

}
