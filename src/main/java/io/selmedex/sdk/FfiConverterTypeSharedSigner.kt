/*
 * Wraps native pointers as SharedSigner objects for lift and lower, and moves them through byte
 * buffers as 8-byte longs.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSharedSigner: FfiConverter<SharedSigner, Pointer> {
    override fun lower(value: SharedSigner): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): SharedSigner = SharedSigner(value)

    override fun read(buf: ByteBuffer): SharedSigner {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must equal the 8 bytes that write puts and read takes, or later fields in the buffer shift.
     */
    override fun allocationSize(value: SharedSigner) = 8

    override fun write(value: SharedSigner, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
