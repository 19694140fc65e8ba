/*
 * Reads and writes an optional block time inside a buffer: a flag byte, then the block time only
 * when it is present. Read treats any flag other than 0 as present, and null costs 1 byte.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A byte, 0 for null or 1, then the value when present.
 */
public object FfiConverterOptionalTypeBlockTime : FfiConverterRustBuffer<BlockTime?> {
    override fun read(buf: ByteBuffer): BlockTime? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBlockTime.read(buf)
    }

    override fun allocationSize(value: BlockTime?): Int {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterTypeBlockTime.allocationSize(value)
        }
    }

    override fun write(value: BlockTime?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBlockTime.write(value, buf)
        }
    }
}
