package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * PublicKey travels by pointer; lift and read wrap an address, lower and write return its address.
 */
internal object FfiConverterTypePublicKey: FfiConverter<PublicKey, Pointer> {

    override fun lower(value: PublicKey): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): PublicKey {
        return PublicKey(value)
    }

    override fun read(buf: ByteBuffer): PublicKey {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * One Long, so 8 bytes.
     */
    override fun allocationSize(value: PublicKey) = 8

    override fun write(value: PublicKey, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
