/*
 * Converts NostrConnectRequest to and from the native pointer it wraps; inside buffers the pointer
 * is an 8-byte long that read turns back into a wrapper via lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeNostrConnectRequest: FfiConverter<NostrConnectRequest, Pointer> {
    override fun lower(value: NostrConnectRequest): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): NostrConnectRequest {
        return NostrConnectRequest(value)
    }

    override fun read(buf: ByteBuffer): NostrConnectRequest {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: NostrConnectRequest) = 8

    /**
     * Writes the address that lower returns, so the getLong in read recovers it.
     */
    override fun write(value: NostrConnectRequest, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
