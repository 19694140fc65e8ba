/*
 * Reads and writes an optional timestamp inside a buffer as one flag byte, 0 meaning null,
 * followed by the timestamp when set. Null occupies 1 byte, and on read every nonzero flag means a
 * timestamp follows.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalTypeTimestamp : FfiConverterRustBuffer<Timestamp?> {
    override fun read(buf: ByteBuffer): Timestamp? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimestamp.read(buf)
    }

    override fun allocationSize(value: Timestamp?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterTypeTimestamp.allocationSize(value)
        }
    }

    override fun write(value: Timestamp?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTimestamp.write(value, buf)
        }
    }
}
