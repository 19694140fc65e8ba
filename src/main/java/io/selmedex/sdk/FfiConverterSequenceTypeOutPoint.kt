/*
 * Reads and writes lists of OutPoint as an int count plus each OutPoint encoded by
 * FfiConverterTypeOutPoint, and allocationSize adds up the same bytes write emits.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOutPoint: FfiConverterRustBuffer<List<OutPoint>> {
    override fun read(buf: ByteBuffer): List<OutPoint> {
        val len = buf.getInt()
        return List<OutPoint>(len) {
            FfiConverterTypeOutPoint.read(buf)
        }
    }

    override fun allocationSize(value: List<OutPoint>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeOutPoint.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OutPoint>, buf: ByteBuffer) {
        // The count goes first so read knows how many OutPoint values follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOutPoint.write(it, buf)
        }
    }
}
