/*
 * Lifts and lowers GetSharedSigner handles as native pointers; buffer reads and writes delegate to
 * these, so every path uses one pointer format.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetSharedSigner: FfiConverter<GetSharedSigner, Pointer> {
    override fun lower(value: GetSharedSigner): Pointer {
        return value.callWithPointer { it }
    }

    /**
     * Each call constructs a new GetSharedSigner, even for a pointer already wrapped elsewhere.
     */
    override fun lift(value: Pointer): GetSharedSigner {
        return GetSharedSigner(value)
    }

    override fun read(buf: ByteBuffer): GetSharedSigner {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetSharedSigner) = 8

    override fun write(value: GetSharedSigner, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
