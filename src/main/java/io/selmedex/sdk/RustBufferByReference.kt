package io.selmedex.sdk

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByReference

/**
 * A pointer to a RustBuffer that the native side hands to a callback to receive its result.
 */
class RustBufferByReference : ByReference(16) {
    fun setValue(value: RustBuffer.ByValue) {
        val pointer = getPointer()
        // Offsets 0, 4 and 8 follow RustBuffer's capacity, len, data order within the 16 bytes.
        pointer.setInt(0, value.capacity)
        pointer.setInt(4, value.len)
        pointer.setPointer(8, value.data)
    }
}
