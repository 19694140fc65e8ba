/*
 * Reads and writes an optional string inside a buffer as a flag byte and, when present, the
 * string; for example, "hi" takes 1 + 4 + 2 = 7 bytes and null takes 1.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        // Any nonzero flag is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
