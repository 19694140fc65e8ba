/*
 * Reads and writes an optional list of outpoints inside a buffer: one flag byte, 1 when present,
 * then the list in its own form. On read any nonzero flag counts as present, and null takes just 1
 * byte.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalSequenceTypeOutPoint : FfiConverterRustBuffer<List<OutPoint>?> {
    override fun read(buf: ByteBuffer): List<OutPoint>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeOutPoint.read(buf)
    }

    override fun allocationSize(value: List<OutPoint>?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterSequenceTypeOutPoint.allocationSize(value)
        }
    }

    override fun write(value: List<OutPoint>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeOutPoint.write(value, buf)
        }
    }
}
