package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * PolicyTemplate is exchanged by pointer; buffer reads and writes carry only its 8-byte address,
 * never its fields.
 */
internal object FfiConverterTypePolicyTemplate: FfiConverter<PolicyTemplate, Pointer> {

    override fun lower(value: PolicyTemplate): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): PolicyTemplate {
        return PolicyTemplate(value)
    }

    override fun read(buf: ByteBuffer): PolicyTemplate {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Sized to the single putLong.
     */
    override fun allocationSize(value: PolicyTemplate) = 8

    override fun write(value: PolicyTemplate, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
