package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Policy is handled by pointer only; lift wraps the address, lower hands back that address.
 */
internal object FfiConverterTypePolicy: FfiConverter<Policy, Pointer> {

    override fun lower(value: Policy): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Policy {
        return Policy(value)
    }

    override fun read(buf: ByteBuffer): Policy {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the 8-byte Long written.
     */
    override fun allocationSize(value: Policy) = 8

    override fun write(value: Policy, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
