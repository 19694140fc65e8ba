/*
 * Reads and writes a list of string lists inside a buffer: an Int count, then each inner list in
 * its own count-prefixed form; for example, [["a"]] takes 4 + (4 + 4 + 1) = 13 bytes.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceSequenceString : FfiConverterRustBuffer<List<List<String>>> {
    override fun read(buf: ByteBuffer): List<List<String>> {
        val len = buf.getInt()
        return List<List<String>>(len) {
            FfiConverterSequenceString.read(buf)
        }
    }

    override fun allocationSize(value: List<List<String>>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterSequenceString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterSequenceString.write(it, buf)
        }
    }
}
