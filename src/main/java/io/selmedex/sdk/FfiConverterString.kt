package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * A String argument or result is a buffer of its bare UTF-8 bytes; inside a buffer it is an Int
 * length followed by the bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Lift reads value.len bytes with no prefix, and frees the buffer even when it fails.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len)
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        // The size comes from UTF-8 bytes, not chars: "é" is one char but two bytes.
        val byteArr = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(byteArr.size)
        rbuf.asByteBuffer()!!.put(byteArr)
        return rbuf
    }

    override fun allocationSize(value: String): Int {
        val sizeForLength = 4
        // The string is encoded here and again in write, and both lengths must agree.
        val sizeForString = value.toByteArray(Charsets.UTF_8).size
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        buf.putInt(byteArr.size)
        buf.put(byteArr)
    }
}
