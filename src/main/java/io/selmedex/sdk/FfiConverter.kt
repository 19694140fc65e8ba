/*
 * Adds to the five abstract operations the two buffer paths that buffer-backed converters share.
 * lowerIntoRustBuffer allocates allocationSize bytes, writes them big-endian and records the
 * written length. liftFromRustBuffer reads one value and frees the buffer in its finally block.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves one type across the boundary: lower and lift for arguments and results, write, read and
 * allocationSize for its place inside a buffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // len is the count actually written, so an allocationSize that overestimates is
            // harmless. One that underestimates makes write overflow, and the catch frees the
            // buffer before rethrowing.
            rbuf.writeField("len", bbuf.position())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean read and the sender's layout disagree; the finally block still
            // frees the buffer.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)
}
