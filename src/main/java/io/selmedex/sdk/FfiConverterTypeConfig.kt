/*
 * Converts a Config to and from its native pointer; read and write carry that pointer through a
 * buffer as one 8-byte long, built on lift and lower.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeConfig: FfiConverter<Config, Pointer> {
    override fun lower(value: Config): Pointer {
        // The block returns the pointer it receives unchanged, so that pointer is what lower
        // yields.
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Config {
        return Config(value)
    }

    override fun read(buf: ByteBuffer): Config {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Config) = 8

    override fun write(value: Config, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
