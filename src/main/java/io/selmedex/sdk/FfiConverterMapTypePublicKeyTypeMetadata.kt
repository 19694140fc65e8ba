/*
 * Reads and writes a map from public keys to metadata inside a buffer: an Int entry count, then
 * each entry as its key followed by its value. The size is 4 plus every key's and value's own
 * size, so an empty map takes 4 bytes.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * An Int count, then each key followed by its value.
 */
public object FfiConverterMapTypePublicKeyTypeMetadata : FfiConverterRustBuffer<Map<PublicKey, Metadata>> {
    override fun read(buf: ByteBuffer): Map<PublicKey, Metadata> {
        val len = buf.getInt()
        return buildMap<PublicKey, Metadata>(len) {
            repeat(len) {
                val k = FfiConverterTypePublicKey.read(buf)
                val v = FfiConverterTypeMetadata.read(buf)
                // If the same key appears twice on read, the later value wins and the map ends up
                // with fewer than len entries.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<PublicKey, Metadata>): Int {
        val spaceForMapSize = 4
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterTypePublicKey.allocationSize(k) +
            FfiConverterTypeMetadata.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<PublicKey, Metadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterTypePublicKey.write(k, buf)
            FfiConverterTypeMetadata.write(v, buf)
        }
    }
}
