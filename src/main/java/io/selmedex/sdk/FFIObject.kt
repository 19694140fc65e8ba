package io.selmedex.sdk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Base of every class backed by a native object. The pointer is freed once, when destroy has
 * been called and no call through callWithPointer is still running.
 */
abstract class FFIObject(
    protected val pointer: Pointer
) : Disposable {

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, a reference held until destroy, and each running call adds one. The pointer is
     * freed when the count hits 0.
     */
    private val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    override fun destroy() {
        // A second destroy does nothing, so that initial 1 is released only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries until the count goes up from a nonzero value that no other thread changed in
        // between.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.pointer)
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
}
