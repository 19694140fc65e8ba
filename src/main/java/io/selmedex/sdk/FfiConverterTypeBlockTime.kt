package io.selmedex.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * Lowers the foreign side of a uniffi-exported interface into the raw
 * C pointer (`u64` / `Long`) that the wire format expects.
 */
public object FfiConverterTypeBlockTime: FfiConverter<BlockTime, Pointer> {

    override fun lower(value: BlockTime): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): BlockTime {
        return BlockTime(value)
    }


    /**
     * Consumes exactly 8 bytes, moving the buffer position past the pointer.
     */
    override fun read(buf: ByteBuffer): BlockTime {
        // Pointers are written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: BlockTime) = 8

    /**
     * Stores the pointer's numeric address as a Long so read can rebuild it with Pointer(long).
     */
    override fun write(value: BlockTime, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
