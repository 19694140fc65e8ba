/*
 * Wraps a native transaction object held behind a JNA pointer and exposes its read-only properties
 * to Kotlin. Every getter takes one path: callWithPointer supplies the stored handle as it,
 * rustCall gives the matching native function a status slot, and an FfiConverter lifts the raw
 * return into a Kotlin value. freeRustArcPtr releases the native object.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

/**
 * The constructor parameter is not a property, so this.pointer used below comes from FFIObject.
 */
class Transaction(
    pointer: Pointer
) : FFIObject(pointer), TransactionInterface {

    /**
     * Overrides FFIObject's release hook and passes this.pointer directly instead of going through
     * callWithPointer.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_transaction(this.pointer, status)
        }
    }
    

    override fun `txid`(): String {
            return FfiConverterString.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_txid( it
    , _status)
    }
    }
    )
    }
    
    /**
     * weight, size and vsize each make a separate native call and lift the result as an unsigned
     * ULong.
     */
    override fun `weight`(): ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_weight( it
    , _status)
    }
    }
    )
    }
    
    override fun `size`(): ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_size( it
    , _status)
    }
    }
    )
    }
    
    override fun `vsize`(): ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_vsize( it
    , _status)
    }
    }
    )
    }
    
    override fun `isExplicitlyRbf`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_is_explicitly_rbf( it
    , _status)
    }
    }
    )
    }
    
    override fun `isLockTimeEnabled`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_is_lock_time_enabled( it
    , _status)
    }
    }
    )
    }
    
    /**
     * version lifts as a signed Int while lockTime lifts as an unsigned UInt, following the
     * converter chosen for each.
     */
    override fun `version`(): Int {
            return FfiConverterInt.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_version( it
    , _status)
    }
    }
    )
    }
    
    override fun `lockTime`(): UInt {
            return FfiConverterUInt.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_lock_time( it
    , _status)
    }
    }
    )
    }
    
    /**
     * Each call crosses into native code again and lifts the whole sequence; nothing is cached on
     * this object.
     */
    override fun `inputs`(): List<TxIn> {
            return FfiConverterSequenceTypeTxIn.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_inputs( it
    , _status)
    }
    }
    )
    }
    
    /**
     * Works like inputs, with the TxOut sequence converter.
     */
    override fun `outputs`(): List<TxOut> {
            return FfiConverterSequenceTypeTxOut.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_transaction_outputs( it
    , _status)
    }
    }
    )
    }
    
    

}
