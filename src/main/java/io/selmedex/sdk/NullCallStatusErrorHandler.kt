/*
 * Frees the error buffer without reading it and reports the error as an InternalException with a
 * fixed message.
 */
package io.selmedex.sdk

object NullCallStatusErrorHandler: CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
