/*
 * Maps SecretKey objects to native pointers and back. Read and write carry the pointer through a
 * byte buffer as one 8-byte long, taking its raw address from Pointer.nativeValue.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSecretKey: FfiConverter<SecretKey, Pointer> {
    override fun lower(value: SecretKey): Pointer = value.callWithPointer { it }

    override fun lift(value: Pointer): SecretKey = SecretKey(value)

    override fun read(buf: ByteBuffer): SecretKey {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SecretKey) = 8

    override fun write(value: SecretKey, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
