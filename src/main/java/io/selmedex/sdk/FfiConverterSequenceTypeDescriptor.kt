/*
 * Reads and writes a list of descriptors inside a buffer: an Int count, then each descriptor in
 * order. Read builds the list from that count, so a negative count throws, and an empty list takes
 * 4 bytes.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDescriptor : FfiConverterRustBuffer<List<Descriptor>> {
    override fun read(buf: ByteBuffer): List<Descriptor> {
        val len = buf.getInt()
        return List<Descriptor>(len) {
            FfiConverterTypeDescriptor.read(buf)
        }
    }

    override fun allocationSize(value: List<Descriptor>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeDescriptor.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Descriptor>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeDescriptor.write(it, buf)
        }
    }
}
