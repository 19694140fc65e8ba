package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * RecoveryTemplate is passed by pointer; in buffers it occupies one Long holding the address, read
 * back by getLong.
 */
internal object FfiConverterTypeRecoveryTemplate: FfiConverter<RecoveryTemplate, Pointer> {

    override fun lower(value: RecoveryTemplate): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): RecoveryTemplate {
        return RecoveryTemplate(value)
    }

    override fun read(buf: ByteBuffer): RecoveryTemplate {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches that Long's 8 bytes.
     */
    override fun allocationSize(value: RecoveryTemplate) = 8

    override fun write(value: RecoveryTemplate, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
