/*
 * Moves transaction details by pointer. lift wraps a pointer in a new TransactionDetails, lower
 * takes the pointer through callWithPointer, and inside a buffer the address is written and read
 * as 8 bytes.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * TransactionDetails travels by pointer; inside a buffer the pointer's address is one Long.
 */
public object FfiConverterTypeTransactionDetails : FfiConverter<TransactionDetails, Pointer> {
    override fun lower(value: TransactionDetails): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): TransactionDetails = TransactionDetails(value)

    override fun read(buf: ByteBuffer): TransactionDetails {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TransactionDetails) = 8

    override fun write(value: TransactionDetails, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
