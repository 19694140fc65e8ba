/*
 * Moves GetAddress handles across the native boundary as raw pointers, either directly through
 * lower and lift or packed into a byte buffer.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGetAddress: FfiConverter<GetAddress, Pointer> {
    override fun lower(value: GetAddress): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): GetAddress {
        return GetAddress(value)
    }

    override fun read(buf: ByteBuffer): GetAddress {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 for every value, matching the single putLong in write.
     */
    override fun allocationSize(value: GetAddress) = 8

    override fun write(value: GetAddress, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
