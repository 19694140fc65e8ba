/*
 * Encodes List<GetSharedSigner> as a 4-byte count plus consecutive items handled by
 * FfiConverterTypeGetSharedSigner; allocationSize adds those 4 count bytes to each item's reported
 * size.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetSharedSigner: FfiConverterRustBuffer<List<GetSharedSigner>> {
    override fun read(buf: ByteBuffer): List<GetSharedSigner> {
        val len = buf.getInt()
        return List<GetSharedSigner>(len) {
            FfiConverterTypeGetSharedSigner.read(buf)
        }
    }

    override fun allocationSize(value: List<GetSharedSigner>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetSharedSigner.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetSharedSigner>, buf: ByteBuffer) {
        // The buffer needs enough bytes remaining from its position, or a put throws
        // BufferOverflowException.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetSharedSigner.write(it, buf)
        }
    }
}
