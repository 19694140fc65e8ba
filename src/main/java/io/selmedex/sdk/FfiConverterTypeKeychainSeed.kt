/*
 * Maps KeychainSeed to and from its native pointer; in buffers the pointer travels as its 64-bit
 * address, written by write and rebuilt by read through lift.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeKeychainSeed: FfiConverter<KeychainSeed, Pointer> {
    override fun lower(value: KeychainSeed): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): KeychainSeed {
        return KeychainSeed(value)
    }

    override fun read(buf: ByteBuffer): KeychainSeed {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 because write emits exactly one long.
     */
    override fun allocationSize(value: KeychainSeed) = 8

    override fun write(value: KeychainSeed, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
