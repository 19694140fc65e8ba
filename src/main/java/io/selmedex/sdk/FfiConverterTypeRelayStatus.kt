/*
 * Encodes RelayStatus as a 4-byte integer that is one above its ordinal.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRelayStatus: FfiConverterRustBuffer<RelayStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 selects ordinal 0, and values out of range are rethrown as
        // RuntimeException.
        RelayStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RelayStatus) = 4

    override fun write(value: RelayStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
