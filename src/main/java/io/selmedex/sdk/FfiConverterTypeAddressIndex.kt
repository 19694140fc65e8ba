/*
 * Converts AddressIndex values to and from a byte buffer as a 4-byte variant tag (1 New, 2
 * LastUnused, 3 Peek), with Peek followed by its index through FfiConverterUInt. The tag numbers
 * in read and write must match.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAddressIndex : FfiConverterRustBuffer<AddressIndex>{
    override fun read(buf: ByteBuffer): AddressIndex {
        // Any tag other than 1 to 3 throws RuntimeException.
        return when(buf.getInt()) {
            1 -> AddressIndex.New
            2 -> AddressIndex.LastUnused
            3 -> AddressIndex.Peek(
                FfiConverterUInt.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write emits: New and LastUnused take only the tag.
     */
    override fun allocationSize(value: AddressIndex) = when(value) {
        is AddressIndex.New -> 4
        is AddressIndex.LastUnused -> 4
        is AddressIndex.Peek -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterUInt.allocationSize(value.index)
            )
        }
    }

    override fun write(value: AddressIndex, buf: ByteBuffer) {
        when(value) {
            is AddressIndex.New -> {
                buf.putInt(1)
                Unit
            }
            is AddressIndex.LastUnused -> {
                buf.putInt(2)
                Unit
            }
            is AddressIndex.Peek -> {
                buf.putInt(3)
                // The index goes right after the tag, where read expects it.
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
        }
    }
}
