/*
 * Converts Proposal values to and from a byte buffer as a 4-byte variant tag (1 for Spending, 2
 * for ProofOfReserve) followed by that variant's fields in a fixed order. The caller uses
 * allocationSize to size the buffer before write fills it, and read parses the same layout back.
 * All three methods must agree on tag values and field order.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeProposal : FfiConverterRustBuffer<Proposal> {
    override fun read(buf: ByteBuffer): Proposal {
        // The tag is consumed first, and any value other than 1 or 2 throws RuntimeException.
        return when (buf.getInt()) {
            // These five positional reads must line up with the five writes in the Spending branch
            // of write, or a round-trip swaps or corrupts fields.
            1 -> Proposal.Spending(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> Proposal.ProofOfReserve(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a ProofOfReserve needs 4 tag bytes plus the encoded sizes of its three strings.
     */
    override fun allocationSize(value: Proposal) = when(value) {
        is Proposal.Spending -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.descriptor)
                + FfiConverterString.allocationSize(value.toAddress)
                + FfiConverterULong.allocationSize(value.amount)
                + FfiConverterString.allocationSize(value.description)
                + FfiConverterString.allocationSize(value.psbt)
            )
        }
        is Proposal.ProofOfReserve -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.descriptor)
                + FfiConverterString.allocationSize(value.message)
                + FfiConverterString.allocationSize(value.psbt)
            )
        }
    }

    override fun write(value: Proposal, buf: ByteBuffer) {
        when(value) {
            is Proposal.Spending -> {
                buf.putInt(1)
                FfiConverterString.write(value.descriptor, buf)
                FfiConverterString.write(value.toAddress, buf)
                FfiConverterULong.write(value.amount, buf)
                FfiConverterString.write(value.description, buf)
                FfiConverterString.write(value.psbt, buf)
            }
            is Proposal.ProofOfReserve -> {
                // Tag 2 must match the ProofOfReserve branch in read.
                buf.putInt(2)
                FfiConverterString.write(value.descriptor, buf)
                FfiConverterString.write(value.message, buf)
                FfiConverterString.write(value.psbt, buf)
            }
        }
    }
}
