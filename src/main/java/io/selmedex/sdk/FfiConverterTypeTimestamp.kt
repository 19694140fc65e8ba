/*
 * Converts Timestamp objects to native pointers and back. A buffered Timestamp is the pointer's
 * raw address written as one 8-byte long, which read turns into a new Timestamp through lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTimestamp: FfiConverter<Timestamp, Pointer> {
    override fun lower(value: Timestamp): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Timestamp = Timestamp(value)

    override fun read(buf: ByteBuffer): Timestamp {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Timestamp) = 8

    override fun write(value: Timestamp, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
