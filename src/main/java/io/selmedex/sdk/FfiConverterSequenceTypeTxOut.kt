/*
 * Reads and writes a list of outputs inside a buffer: an Int count, then each output's 8-byte
 * address, so two outputs take 4 + 16 = 20 bytes. Read wraps each address in a new TxOut.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTxOut : FfiConverterRustBuffer<List<TxOut>> {
    override fun read(buf: ByteBuffer): List<TxOut> {
        val len = buf.getInt()
        return List<TxOut>(len) {
            FfiConverterTypeTxOut.read(buf)
        }
    }

    override fun allocationSize(value: List<TxOut>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeTxOut.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TxOut>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTxOut.write(it, buf)
        }
    }
}
