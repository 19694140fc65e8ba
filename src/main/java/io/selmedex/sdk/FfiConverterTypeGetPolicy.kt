/*
 * Passes GetPolicy handles to and from native code as pointers; read and write reuse lift and
 * lower, so buffer and direct transfers agree.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetPolicy: FfiConverter<GetPolicy, Pointer> {
    override fun lower(value: GetPolicy): Pointer {
        // The callWithPointer block returns its pointer argument unchanged, handing the raw
        // address to the caller.
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetPolicy {
        return GetPolicy(value)
    }

    override fun read(buf: ByteBuffer): GetPolicy {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: GetPolicy) = 8

    override fun write(value: GetPolicy, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
