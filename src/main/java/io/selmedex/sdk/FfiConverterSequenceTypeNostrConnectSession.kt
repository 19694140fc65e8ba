/*
 * Moves lists of NostrConnectSession through a byte buffer: write puts the list size as an int and
 * then every session through FfiConverterTypeNostrConnectSession, and read rebuilds a list of that
 * size.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNostrConnectSession: FfiConverterRustBuffer<List<NostrConnectSession>> {
    override fun read(buf: ByteBuffer): List<NostrConnectSession> {
        val len = buf.getInt()
        return List<NostrConnectSession>(len) {
            FfiConverterTypeNostrConnectSession.read(buf)
        }
    }

    override fun allocationSize(value: List<NostrConnectSession>): Int {
        val sizeForLength = 4
        // Each session is measured by its own converter, so two sessions of 10 bytes each give 4 +
        // 20 = 24.
        val sizeForItems = value.map { FfiConverterTypeNostrConnectSession.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NostrConnectSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeNostrConnectSession.write(it, buf)
        }
    }
}
