/*
 * Stores a Network as a 4-byte int, its ordinal plus one.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNetwork: FfiConverterRustBuffer<Network> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 gives values()[0]; tag 0 gives index -1, which throws and is rethrown.
        Network.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Network) = 4

    override fun write(value: Network, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
