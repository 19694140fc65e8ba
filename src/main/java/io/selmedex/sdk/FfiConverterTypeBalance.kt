package io.selmedex.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * Lowers the foreign side of a uniffi-exported interface into the raw
 * C pointer (`u64` / `Long`) that the wire format expects.
 */
public object FfiConverterTypeBalance: FfiConverter<Balance, Pointer> {

    /**
     * Returns whatever pointer callWithPointer hands the block.
     */
    override fun lower(value: Balance): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Balance {
        return Balance(value)
    }


    override fun read(buf: ByteBuffer): Balance {
        // Pointers are written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * 8 bytes, matching the Long that write puts and read takes.
     */
    override fun allocationSize(value: Balance) = 8

    override fun write(value: Balance, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
