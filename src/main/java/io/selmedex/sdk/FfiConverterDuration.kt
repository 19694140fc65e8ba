/*
 * Reads and writes a java.time.Duration as 12 bytes; for example, 1.5 seconds is written as 1,
 * then 500000000.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A Duration crosses as its whole seconds (8 bytes) and then its nanoseconds (4 bytes).
 */
public object FfiConverterDuration : FfiConverterRustBuffer<java.time.Duration> {
    override fun read(buf: ByteBuffer): java.time.Duration {
        val seconds = buf.getLong()
        val nanoseconds = buf.getInt().toLong()
        return java.time.Duration.ofSeconds(seconds, nanoseconds)
    }

    override fun allocationSize(value: java.time.Duration) = 12

    override fun write(value: java.time.Duration, buf: ByteBuffer) {
        // Duration keeps nano within 0..999999999, so only seconds can carry a negative sign, and
        // negative durations are refused here.
        if (value.seconds < 0) {
            throw IllegalArgumentException("Invalid duration, must be non-negative")
        }
        buf.putLong(value.seconds)
        buf.putInt(value.nano)
    }
}
