package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Passes NostrConnectUri as a raw pointer; in buffers the pointer's address travels as one Long.
 */
internal object FfiConverterTypeNostrConnectURI: FfiConverter<NostrConnectUri, Pointer> {

    override fun lower(value: NostrConnectUri): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): NostrConnectUri {
        return NostrConnectUri(value)
    }

    override fun read(buf: ByteBuffer): NostrConnectUri {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the 8 bytes putLong writes.
     */
    override fun allocationSize(value: NostrConnectUri) = 8

    override fun write(value: NostrConnectUri, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
