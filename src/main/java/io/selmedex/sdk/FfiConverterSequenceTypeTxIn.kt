/*
 * Reads and writes a list of inputs inside a buffer as an Int count and one 8-byte address per
 * input, so 3 inputs take 4 + 24 = 28 bytes. Each read yields a new TxIn wrapper.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTxIn : FfiConverterRustBuffer<List<TxIn>> {
    override fun read(buf: ByteBuffer): List<TxIn> {
        val len = buf.getInt()
        return List<TxIn>(len) {
            FfiConverterTypeTxIn.read(buf)
        }
    }

    override fun allocationSize(value: List<TxIn>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeTxIn.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TxIn>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTxIn.write(it, buf)
        }
    }
}
