package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A 32-bit unsigned integer, carried in the bits of an Int.
 */
public object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt {
        // The bits are kept: Int -1 lifts to 4294967295, and lowering reverses it.
        return value.toUInt()
    }

    override fun read(buf: ByteBuffer): UInt {
        return lift(buf.getInt())
    }

    override fun lower(value: UInt): Int {
        return value.toInt()
    }

    override fun allocationSize(value: UInt) = 4

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
