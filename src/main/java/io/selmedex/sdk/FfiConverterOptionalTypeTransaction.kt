/*
 * Reads and writes an optional transaction inside a buffer: a flag byte, then the transaction in
 * its own form only when it is not null. A null takes 1 byte, and read takes any nonzero flag as
 * present.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalTypeTransaction : FfiConverterRustBuffer<Transaction?> {
    override fun read(buf: ByteBuffer): Transaction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTransaction.read(buf)
    }

    override fun allocationSize(value: Transaction?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterTypeTransaction.allocationSize(value)
        }
    }

    override fun write(value: Transaction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTransaction.write(value, buf)
        }
    }
}
