package io.selmedex.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * Lowers the foreign side of a uniffi-exported interface into the raw
 * C pointer (`u64` / `Long`) that the wire format expects.
 */
public object FfiConverterTypeAbortHandle: FfiConverter<AbortHandle, Pointer> {

    /**
     * The block returns the pointer it is handed, so the raw handle comes back out of
     * callWithPointer.
     */
    override fun lower(value: AbortHandle): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): AbortHandle {
        return AbortHandle(value)
    }


    override fun read(buf: ByteBuffer): AbortHandle {
        // Pointers are written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the single putLong in write.
     */
    override fun allocationSize(value: AbortHandle) = 8

    override fun write(value: AbortHandle, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
