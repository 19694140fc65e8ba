/*
 * Reads and writes a list of relays inside a buffer as an Int count followed by each relay, read
 * back in the same order. Its size is 4 bytes plus the sum of the relays' sizes.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelay : FfiConverterRustBuffer<List<Relay>> {
    override fun read(buf: ByteBuffer): List<Relay> {
        val len = buf.getInt()
        return List<Relay>(len) {
            FfiConverterTypeRelay.read(buf)
        }
    }

    override fun allocationSize(value: List<Relay>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeRelay.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Relay>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRelay.write(it, buf)
        }
    }
}
