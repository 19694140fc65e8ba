/*
 * Moves List<GetSigner> through a byte buffer as an Int count and then each signer via
 * FfiConverterTypeGetSigner, reading items back in the order they were written.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetSigner: FfiConverterRustBuffer<List<GetSigner>> {
    override fun read(buf: ByteBuffer): List<GetSigner> {
        // Consumes 4 bytes at the buffer's position; with fewer than 4 remaining it throws
        // BufferUnderflowException.
        val len = buf.getInt()
        return List<GetSigner>(len) {
            FfiConverterTypeGetSigner.read(buf)
        }
    }

    override fun allocationSize(value: List<GetSigner>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeGetSigner.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetSigner>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetSigner.write(it, buf)
        }
    }
}
