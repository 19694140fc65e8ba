/*
 * Wraps a native transaction-details object held by pointer and exposes its fields as Kotlin
 * values. Every getter follows the same path. callWithPointer hands the pointer to a block as
 * `it`. rustCall then invokes the matching native function with a status slot. Finally an
 * FfiConverter lifts the raw result into a Kotlin type. None of the getters pass an error type,
 * unlike calls made through rustCallWithError. freeRustArcPtr is the only member that releases the
 * native object.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class TransactionDetails(pointer: Pointer) : FFIObject(pointer), TransactionDetailsInterface {

    // Frees the Rust-side object behind the pointer.
    protected override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_transactiondetails(this.pointer, status)
        }
    }

    /**
     * The value is lifted through an optional converter, so a missing fee comes back as null
     * rather than zero.
     */
    override fun fee(): ULong? =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_fee(it, status)
            }
        }.let {
            FfiConverterOptionalULong.lift(it)
        }
    
    override fun received(): ULong =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_received(it, status)
            }
        }.let {
            FfiConverterULong.lift(it)
        }
    
    override fun sent(): ULong =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_sent(it, status)
            }
        }.let {
            FfiConverterULong.lift(it)
        }
    
    /**
     * This returns a signed Long, unlike the ULong of sent and received, so the value can be below
     * zero.
     */
    override fun total(): Long =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_total(it, status)
            }
        }.let {
            FfiConverterLong.lift(it)
        }
    
    override fun txid(): String =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_txid(it, status)
            }
        }.let {
            FfiConverterString.lift(it)
        }
    

    /**
     * The result is null when the native side reports no confirmation time.
     */
    override fun confirmationTime(): BlockTime? =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_confirmation_time(it, status)
            }
        }.let {
            FfiConverterOptionalTypeBlockTime.lift(it)
        }
    

    /**
     * The result is lifted into a Transaction wrapper around the native result, or null when there
     * is none.
     */
    override fun transaction(): Transaction? =
        callWithPointer {
            rustCall(/*no error*/) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transactiondetails_transaction(it, status)
            }
        }.let {
            FfiConverterOptionalTypeTransaction.lift(it)
        }
    



}
