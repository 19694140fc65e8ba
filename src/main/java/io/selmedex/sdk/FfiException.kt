package io.selmedex.sdk

/**
 * The error the native core reports; Generic carries its message.
 */
sealed class FfiException : Exception() {
    class Generic(val `err`: String) : FfiException() {
        /**
         * Exception() is built with no message, so this getter supplies the only text callers see,
         * in the form "err=<text>".
         */
        override val message
            get() = "err=${ `err` }"
    }

    /**
     * Handed to rustCallWithError so that an error status is lifted from its buffer into an
     * FfiException.
     */
    companion object ErrorHandler : CallStatusErrorHandler<FfiException> {
        override fun lift(error_buf: RustBuffer.ByValue): FfiException = FfiConverterTypeFFIError.lift(error_buf)
    }
}
