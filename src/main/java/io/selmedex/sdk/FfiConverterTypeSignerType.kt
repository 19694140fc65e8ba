/*
 * Encodes SignerType as a 4-byte integer that is one above its ordinal.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSignerType: FfiConverterRustBuffer<SignerType> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 2 selects the second constant, and out-of-range values are rethrown as
        // RuntimeException.
        SignerType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignerType) = 4

    override fun write(value: SignerType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
