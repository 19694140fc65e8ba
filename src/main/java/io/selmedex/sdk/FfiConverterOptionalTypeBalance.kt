/*
 * Reads and writes an optional balance inside a buffer: a flag byte, 0 for null, then the balance
 * in its own form when present. Null takes 1 byte; any nonzero flag read back counts as present.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalTypeBalance : FfiConverterRustBuffer<Balance?> {
    override fun read(buf: ByteBuffer): Balance? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBalance.read(buf)
    }

    override fun allocationSize(value: Balance?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterTypeBalance.allocationSize(value)
        }
    }

    override fun write(value: Balance?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBalance.write(value, buf)
        }
    }
}
