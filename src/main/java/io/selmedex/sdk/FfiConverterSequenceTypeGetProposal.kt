/*
 * Reads and writes List<GetProposal> in a byte buffer: an Int length prefix, then each proposal
 * through FfiConverterTypeGetProposal in list order.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetProposal: FfiConverterRustBuffer<List<GetProposal>> {
    override fun read(buf: ByteBuffer): List<GetProposal> {
        val len = buf.getInt()
        return List<GetProposal>(len) {
            FfiConverterTypeGetProposal.read(buf)
        }
    }

    override fun allocationSize(value: List<GetProposal>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetProposal.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetProposal>, buf: ByteBuffer) {
        // The count goes first because read takes it to know how many items follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetProposal.write(it, buf)
        }
    }
}
