/*
 * Describes a native-owned byte buffer in the field layout the library expects, with companion
 * calls to allocate and free one.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer allocated by the native library; its bytes are read and freed through the library.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * A null data pointer from the native allocator raises RuntimeException, even for the
         * default size 0.
         */
        internal fun alloc(size: Int = 0) = rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_selmedex_sdk_rustbuffer_alloc(size, status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_selmedex_sdk_rustbuffer_free(buf, status)
        }
    }

    /**
     * Views only len bytes, not capacity, in big-endian order, and returns null when data is null.
     * JNA maps the ByteBuffer onto the native memory, so it must not be read after free.
     */
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len.toLong())?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
