/*
 * Reads and writes a list of unspent outputs inside a buffer as an Int count plus 8 bytes per
 * address. One utxo takes 12 bytes, and read makes a new Utxo for each address.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUtxo : FfiConverterRustBuffer<List<Utxo>> {
    override fun read(buf: ByteBuffer): List<Utxo> {
        val len = buf.getInt()
        return List<Utxo>(len) {
            FfiConverterTypeUtxo.read(buf)
        }
    }

    override fun allocationSize(value: List<Utxo>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeUtxo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Utxo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeUtxo.write(it, buf)
        }
    }
}
