package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Utxo travels by pointer; inside a buffer the pointer's address is one Long.
 */
public object FfiConverterTypeUtxo : FfiConverter<Utxo, Pointer> {
    override fun lower(value: Utxo): Pointer = value.callWithPointer { it }

    /**
     * Each lift makes a new Utxo wrapper around the given pointer.
     */
    override fun lift(value: Pointer): Utxo = Utxo(value)

    override fun read(buf: ByteBuffer): Utxo {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Utxo) = 8

    override fun write(value: Utxo, buf: ByteBuffer) {
        // The pointer address goes in as eight bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
