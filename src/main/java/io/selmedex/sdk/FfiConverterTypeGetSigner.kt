/*
 * Converts GetSigner handles to native pointers and back, with byte-buffer transfers encoding the
 * pointer as one long via lower and lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetSigner: FfiConverter<GetSigner, Pointer> {
    override fun lower(value: GetSigner): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetSigner {
        return GetSigner(value)
    }

    override fun read(buf: ByteBuffer): GetSigner {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size ignores the value because every signer is written as exactly one 8-byte pointer.
     */
    override fun allocationSize(value: GetSigner) = 8

    override fun write(value: GetSigner, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
