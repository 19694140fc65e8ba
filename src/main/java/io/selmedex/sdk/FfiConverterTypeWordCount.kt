/*
 * Reads and writes WordCount as a 4-byte Int equal to its ordinal plus one, so the first constant
 * is 1; anything outside 1..count throws RuntimeException.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeWordCount: FfiConverterRustBuffer<WordCount> {
    override fun read(buf: ByteBuffer) = try {
        WordCount.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WordCount) = 4

    override fun write(value: WordCount, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
