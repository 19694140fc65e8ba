/*
 * Converts lists of GetCompletedProposal to and from a byte buffer as a 4-byte element count
 * followed by each element in order, passing every element to
 * FfiConverterTypeGetCompletedProposal.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetCompletedProposal: FfiConverterRustBuffer<List<GetCompletedProposal>> {
    override fun read(buf: ByteBuffer): List<GetCompletedProposal> {
        val len = buf.getInt()
        // Reads exactly len elements in sequence; a negative count makes List throw
        // IllegalArgumentException.
        return List<GetCompletedProposal>(len) {
            FfiConverterTypeGetCompletedProposal.read(buf)
        }
    }

    override fun allocationSize(value: List<GetCompletedProposal>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetCompletedProposal.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetCompletedProposal>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetCompletedProposal.write(it, buf)
        }
    }
}
