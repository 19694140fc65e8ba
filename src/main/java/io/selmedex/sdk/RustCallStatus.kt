package io.selmedex.sdk

import com.sun.jna.Structure

/**
 * Filled in by every native call: code 0 is success, 1 an expected error in error_buf, 2 a panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    /**
     * Starts as an empty buffer; only an error status is meant to carry bytes here.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == 0.toByte()

    fun isError(): Boolean = code == 1.toByte()

    /**
     * A code other than 0, 1 or 2 makes all three checks false.
     */
    fun isPanic(): Boolean = code == 2.toByte()
}
