package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * TxOut travels by pointer; inside a buffer the pointer's address is one Long.
 */
public object FfiConverterTypeTxOut : FfiConverter<TxOut, Pointer> {
    override fun lower(value: TxOut): Pointer = value.callWithPointer { it }

    /**
     * Each lift makes a new TxOut wrapper around the given pointer.
     */
    override fun lift(value: Pointer): TxOut = TxOut(value)

    override fun read(buf: ByteBuffer): TxOut {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TxOut) = 8

    override fun write(value: TxOut, buf: ByteBuffer) {
        // The pointer address goes in as eight bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
