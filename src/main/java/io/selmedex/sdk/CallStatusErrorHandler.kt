package io.selmedex.sdk

/**
 * Turns the error buffer of a failed call into the exception that the call declares.
 */
interface CallStatusErrorHandler<E> {
    /**
     * The buffer comes by value, and the exception is returned rather than thrown.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}
