/*
 * Converts Transaction objects to native pointers and back. In a byte buffer the pointer takes one
 * 8-byte long, so allocationSize is fixed at 8 to match read and write.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTransaction: FfiConverter<Transaction, Pointer> {
    override fun lower(value: Transaction): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Transaction = Transaction(value)

    override fun read(buf: ByteBuffer): Transaction {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Transaction) = 8

    override fun write(value: Transaction, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
