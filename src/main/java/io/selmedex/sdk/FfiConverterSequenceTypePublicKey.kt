/*
 * Serializes lists of PublicKey in a byte buffer as a 4-byte count followed by each key via
 * FfiConverterTypePublicKey, keeping list order on both write and read.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePublicKey: FfiConverterRustBuffer<List<PublicKey>> {
    override fun read(buf: ByteBuffer): List<PublicKey> {
        val len = buf.getInt()
        // The element reader runs len times, once per slot, in index order.
        return List<PublicKey>(len) {
            FfiConverterTypePublicKey.read(buf)
        }
    }

    override fun allocationSize(value: List<PublicKey>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypePublicKey.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PublicKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePublicKey.write(it, buf)
        }
    }
}
