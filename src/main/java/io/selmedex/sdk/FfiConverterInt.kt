/*
 * Passes an Int across unchanged as an argument or result, and as 4 bytes inside a buffer, the
 * same size for every value.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A 32-bit signed integer, as it is.
 */
public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int {
        return value
    }

    override fun read(buf: ByteBuffer): Int {
        return lift(buf.getInt())
    }

    override fun lower(value: Int): Int {
        return value
    }

    override fun allocationSize(value: Int) = 4

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
