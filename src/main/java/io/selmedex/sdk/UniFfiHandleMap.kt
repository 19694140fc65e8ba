package io.selmedex.sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// This class is used to manage object handles that are safe to pass to foreign languages.
// Each inserted object gets an Int handle from a counter, and that handle is used to perform operations with the object.
// When the object is destroyed, we remove it from the map.
internal class UniFfiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<USize, T>()
    private val counter = AtomicInteger(0)

    val size: Int
        get() = map.size

    fun insert(obj: T): USize {
        // Handles come from a counter that is never reset, so a removed handle is not handed out
        // again unless the Int counter wraps around.
        val handle = USize(counter.getAndAdd(1).toLong())
        map[handle] = obj
        return handle
    }

    fun get(handle: USize): T? {
        return map[handle]
    }

    /**
     * Removing an unknown or already removed handle does nothing, so a second remove is harmless.
     */
    fun remove(handle: USize) {
        map.remove(handle)
    }
}
