package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * TxIn travels by pointer; inside a buffer the pointer's address is one Long.
 */
public object FfiConverterTypeTxIn : FfiConverter<TxIn, Pointer> {
    override fun lower(value: TxIn): Pointer = value.callWithPointer { it }

    /**
     * Each lift makes a new TxIn wrapper around the given pointer.
     */
    override fun lift(value: Pointer): TxIn = TxIn(value)

    override fun read(buf: ByteBuffer): TxIn {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TxIn) = 8

    override fun write(value: TxIn, buf: ByteBuffer) {
        // The pointer address goes in as eight bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
