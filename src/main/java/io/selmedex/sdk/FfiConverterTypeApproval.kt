package io.selmedex.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

/**
 * Lowers the foreign side of a uniffi-exported interface into the raw
 * C pointer (`u64` / `Long`) that the wire format expects.
 */
public object FfiConverterTypeApproval: FfiConverter<Approval, Pointer> {

    override fun lower(value: Approval): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): Approval {
        return Approval(value)
    }


    /**
     * Reads back the Long that write stores and treats it as a native address.
     */
    override fun read(buf: ByteBuffer): Approval {
        // Pointers are written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Approval) = 8

    /**
     * Must stay in step with read: one Long and no variant tag.
     */
    override fun write(value: Approval, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
