package io.selmedex.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * Lowers the foreign side of a uniffi-exported interface into the raw
 * C pointer (`u64` / `Long`) that the wire format expects.
 */
public object FfiConverterTypeAmount: FfiConverter<Amount, Pointer> {

    override fun lower(value: Amount): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Amount {
        // Each lift builds a new Amount wrapper around the given pointer.
        return Amount(value)
    }


    override fun read(buf: ByteBuffer): Amount {
        // Pointers are written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, the width of the Long that write puts.
     */
    override fun allocationSize(value: Amount) = 8

    override fun write(value: Amount, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
