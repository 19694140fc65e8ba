/*
 * Converts GetTransaction objects to and from the raw native pointer they wrap, either passed
 * directly or stored as an 8-byte long inside a byte buffer.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetTransaction: FfiConverter<GetTransaction, Pointer> {
    override fun lower(value: GetTransaction): Pointer {
        // Hands back, unchanged, the pointer that callWithPointer passes to the block.
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetTransaction {
        return GetTransaction(value)
    }

    override fun read(buf: ByteBuffer): GetTransaction {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetTransaction) = 8

    override fun write(value: GetTransaction, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
