/*
 * Reads and writes a byte array inside a buffer; for example, 3 bytes take 4 + 3 = 7.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * Bytes cross as an Int length followed by the bytes.
 */
public object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        val len = buf.getInt()
        // A negative length read from the buffer makes this throw before any bytes are taken.
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }

    override fun allocationSize(value: ByteArray): Int {
        return 4 + value.size
    }

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}
