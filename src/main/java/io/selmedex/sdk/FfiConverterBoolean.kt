package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A Boolean crosses as one byte, 0 for false and anything else for true.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean {
        // Any nonzero byte lifts to true. Lower only produces 1 or 0, so a byte of 2 reads as true
        // but is written back as 1.
        return value.toInt() != 0
    }

    override fun read(buf: ByteBuffer): Boolean {
        return lift(buf.get())
    }

    override fun lower(value: Boolean): Byte {
        return if (value) 1.toByte() else 0.toByte()
    }

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
