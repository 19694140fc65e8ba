/*
 * Converts GetProposal handles to native pointers and back, either directly or as an 8-byte long
 * inside a byte buffer.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetProposal: FfiConverter<GetProposal, Pointer> {
    override fun lower(value: GetProposal): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetProposal {
        return GetProposal(value)
    }

    override fun read(buf: ByteBuffer): GetProposal {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetProposal) = 8

    /**
     * Pointer.nativeValue turns the pointer from lower into the long that read later passes to the
     * Pointer constructor.
     */
    override fun write(value: GetProposal, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
