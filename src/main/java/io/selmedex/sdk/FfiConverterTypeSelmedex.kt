package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts a Selmedex to and from its native pointer. Across a buffer, the pointer is carried as
 * one 8-byte long.
 */
public object FfiConverterTypeSelmedex: FfiConverter<Selmedex, Pointer> {
    override fun lower(value: Selmedex): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Selmedex {
        return Selmedex(value)
    }

    override fun read(buf: ByteBuffer): Selmedex {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, because read and write use a long even where native pointers are smaller.
     */
    override fun allocationSize(value: Selmedex) = 8

    override fun write(value: Selmedex, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
