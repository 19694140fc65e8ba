/*
 * Converts a Descriptor to and from its native pointer; read and write pass through lift and
 * lower, carrying the pointer in a buffer as one 8-byte long.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeDescriptor: FfiConverter<Descriptor, Pointer> {
    override fun lower(value: Descriptor): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Descriptor {
        return Descriptor(value)
    }

    override fun read(buf: ByteBuffer): Descriptor {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed size, matching the single long that write puts and read takes.
     */
    override fun allocationSize(value: Descriptor) = 8

    override fun write(value: Descriptor, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
