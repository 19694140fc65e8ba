/*
 * Reads and writes a list of approvals inside a buffer as an Int count followed by each approval
 * in turn. The size is 4 plus each approval's own size, so an empty list takes 4.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeApproval : FfiConverterRustBuffer<List<Approval>> {
    override fun read(buf: ByteBuffer): List<Approval> {
        val len = buf.getInt()
        return List<Approval>(len) {
            FfiConverterTypeApproval.read(buf)
        }
    }

    override fun allocationSize(value: List<Approval>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeApproval.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Approval>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeApproval.write(it, buf)
        }
    }
}
