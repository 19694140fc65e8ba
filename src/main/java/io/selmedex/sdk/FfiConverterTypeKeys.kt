/*
 * Wraps and unwraps Keys around a native pointer, and stores that pointer in byte buffers as an
 * 8-byte address so read can rebuild a Keys via lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeKeys: FfiConverter<Keys, Pointer> {
    override fun lower(value: Keys): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Keys {
        // Each call builds a new Keys around the given pointer.
        return Keys(value)
    }

    override fun read(buf: ByteBuffer): Keys {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Keys) = 8

    override fun write(value: Keys, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
