/*
 * Converts a list of GetTransaction values to and from a byte buffer as a 4-byte element count,
 * then each element in list order through FfiConverterTypeGetTransaction.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetTransaction: FfiConverterRustBuffer<List<GetTransaction>> {
    override fun read(buf: ByteBuffer): List<GetTransaction> {
        val len = buf.getInt()
        return List<GetTransaction>(len) {
            FfiConverterTypeGetTransaction.read(buf)
        }
    }

    override fun allocationSize(value: List<GetTransaction>): Int {
        // An empty list still takes these 4 bytes for its zero count.
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetTransaction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetTransaction>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetTransaction.write(it, buf)
        }
    }
}
