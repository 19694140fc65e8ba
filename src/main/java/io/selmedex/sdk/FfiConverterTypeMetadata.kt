/*
 * Converts Metadata to and from its native pointer, and moves that pointer through byte buffers as
 * one 8-byte long that read turns back through lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMetadata: FfiConverter<Metadata, Pointer> {
    override fun lower(value: Metadata): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Metadata {
        return Metadata(value)
    }

    override fun read(buf: ByteBuffer): Metadata {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must stay 8 to match the single putLong in write.
     */
    override fun allocationSize(value: Metadata) = 8

    override fun write(value: Metadata, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
