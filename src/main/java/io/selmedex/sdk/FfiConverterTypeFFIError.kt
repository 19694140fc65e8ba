package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFFIError : FfiConverterRustBuffer<FfiException> {
    override fun read(buf: ByteBuffer): FfiException {
        // Tag 1 is the only known variant, Generic; any other tag means the buffer does not match
        // this converter.
        return when(buf.getInt()) {
            1 -> FfiException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: FfiException): Int {
        return when(value) {
            is FfiException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.err)
            )
        }
    }

    override fun write(value: FfiException, buf: ByteBuffer) {
        when(value) {
            is FfiException.Generic -> {
                // The tag goes first, then the message, in the same order read expects.
                buf.putInt(1)
                FfiConverterString.write(value.err, buf)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
