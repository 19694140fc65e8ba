/*
 * Maps Relay objects to native pointers and back, and read and write carry that pointer through a
 * byte buffer as one 8-byte long.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRelay: FfiConverter<Relay, Pointer> {
    override fun lower(value: Relay): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Relay = Relay(value)

    override fun read(buf: ByteBuffer): Relay {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at the size of the single long that write puts.
     */
    override fun allocationSize(value: Relay) = 8

    override fun write(value: Relay, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
