package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * An 8-bit unsigned integer, carried in the bits of a Byte.
 */
public object FfiConverterUByte : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte {
        // The bit pattern is kept: byte -1 lifts to 255, and 255 lowers back to -1.
        return value.toUByte()
    }

    override fun read(buf: ByteBuffer): UByte {
        return lift(buf.get())
    }

    override fun lower(value: UByte): Byte {
        return value.toByte()
    }

    override fun allocationSize(value: UByte) = 1

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
