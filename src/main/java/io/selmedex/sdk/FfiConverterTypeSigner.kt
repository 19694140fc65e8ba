/*
 * Maps Signer objects to native pointers and back, and read and write store the pointer as one
 * 8-byte long.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSigner: FfiConverter<Signer, Pointer> {
    override fun lower(value: Signer): Pointer = value.callWithPointer { it }

    /**
     * Each lift builds a new Signer around the given pointer.
     */
    override fun lift(value: Pointer): Signer = Signer(value)

    override fun read(buf: ByteBuffer): Signer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Signer) = 8

    override fun write(value: Signer, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
