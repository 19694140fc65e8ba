package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * OutPoint crosses the boundary by pointer; read and write store its address as an 8-byte Long.
 */
internal object FfiConverterTypeOutPoint: FfiConverter<OutPoint, Pointer> {

    override fun lower(value: OutPoint): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): OutPoint {
        return OutPoint(value)
    }

    override fun read(buf: ByteBuffer): OutPoint {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Equals putLong's 8 bytes.
     */
    override fun allocationSize(value: OutPoint) = 8

    override fun write(value: OutPoint, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
