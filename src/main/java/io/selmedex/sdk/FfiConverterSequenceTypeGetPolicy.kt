/*
 * Serializes a List<GetPolicy> as an Int count and then the items, each read, sized and written by
 * FfiConverterTypeGetPolicy, so read takes them back in write order.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetPolicy: FfiConverterRustBuffer<List<GetPolicy>> {
    override fun read(buf: ByteBuffer): List<GetPolicy> {
        val len = buf.getInt()
        return List<GetPolicy>(len) {
            FfiConverterTypeGetPolicy.read(buf)
        }
    }

    override fun allocationSize(value: List<GetPolicy>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetPolicy.allocationSize(it) }.sum()
        // Count header plus items: items of 12 and 8 bytes give 24, and an empty list gives 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetPolicy>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetPolicy.write(it, buf)
        }
    }
}
