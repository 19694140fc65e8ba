/*
 * Serializes a NostrConnectSession record as its uri followed by its timestamp, each handled by
 * that field's own converter, with no length or tag in between.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNostrConnectSession: FfiConverterRustBuffer<NostrConnectSession> {
    override fun read(buf: ByteBuffer): NostrConnectSession {
        return NostrConnectSession(
            FfiConverterTypeNostrConnectURI.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: NostrConnectSession) = (
            FfiConverterTypeNostrConnectURI.allocationSize(value.`uri`)
                    + FfiConverterULong.allocationSize(value.`timestamp`)
            )

    /**
     * Field order must match read, since the buffer holds no markers between fields.
     */
    override fun write(value: NostrConnectSession, buf: ByteBuffer) {
        FfiConverterTypeNostrConnectURI.write(value.`uri`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
    }
}
