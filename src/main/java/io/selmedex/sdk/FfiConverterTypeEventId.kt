/*
 * Maps EventId objects to native pointers and back; lower hands out the pointer the object holds,
 * lift wraps a pointer in a new EventId, and buffer transfers carry the pointer as a long.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeEventId: FfiConverter<EventId, Pointer> {
    override fun lower(value: EventId): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): EventId {
        return EventId(value)
    }

    override fun read(buf: ByteBuffer): EventId {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: EventId) = 8

    override fun write(value: EventId, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
