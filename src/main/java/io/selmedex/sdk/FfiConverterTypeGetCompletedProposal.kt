/*
 * Converts GetCompletedProposal handles to native pointers and back, passing them directly or
 * embedded in a byte buffer as a long.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetCompletedProposal: FfiConverter<GetCompletedProposal, Pointer> {
    override fun lower(value: GetCompletedProposal): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetCompletedProposal {
        return GetCompletedProposal(value)
    }

    /**
     * lift builds a new GetCompletedProposal around the decoded pointer, so writing then reading
     * yields a new object over the same pointer.
     */
    override fun read(buf: ByteBuffer): GetCompletedProposal {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetCompletedProposal) = 8

    override fun write(value: GetCompletedProposal, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
