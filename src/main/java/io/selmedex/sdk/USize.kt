package io.selmedex.sdk

import com.sun.jna.IntegerType
import com.sun.jna.Native

/**
 * An unsigned size_t-wide integer, used as the handle of a callback object.
 */
class USize(value: Long = 0) : IntegerType(Native.SIZE_T_SIZE, value, true) {
    /**
     * Narrowing keeps only the low bits of the value, as Long.toByte does.
     */
    override fun toByte(): Byte = toLong().toByte()

    /**
     * Narrowing keeps only the low 16 bits of the value.
     */
    override fun toShort(): Short = toLong().toShort()
}
