/*
 * Encodes lists of NostrConnectRequest as a 4-byte count followed by the elements, each handled by
 * FfiConverterTypeNostrConnectRequest, and read walks the buffer in the same order write filled
 * it.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNostrConnectRequest: FfiConverterRustBuffer<List<NostrConnectRequest>> {
    override fun read(buf: ByteBuffer): List<NostrConnectRequest> {
        val len = buf.getInt()
        // Each element read advances the buffer past the previous one, so elements come back in
        // written order.
        return List<NostrConnectRequest>(len) {
            FfiConverterTypeNostrConnectRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<NostrConnectRequest>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeNostrConnectRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NostrConnectRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeNostrConnectRequest.write(it, buf)
        }
    }
}
