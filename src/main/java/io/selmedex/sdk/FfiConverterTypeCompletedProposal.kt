package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCompletedProposal: FfiConverterRustBuffer<CompletedProposal> {
    override fun read(buf: ByteBuffer): CompletedProposal {
        // The tag values 1 and 2 must match the ones write puts first. Any other value throws
        // rather than reading fields of an unknown layout.
        return when(buf.getInt()) {
            // Fields are read in write's order, txid then description; swapping them would
            // silently exchange values.
            1 -> CompletedProposal.Spending(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            2 -> CompletedProposal.ProofOfReserve(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write emits: a 4-byte tag plus each string's size. For example,
     * Spending is 4 + size(txid) + size(description).
     */
    override fun allocationSize(value: CompletedProposal) = when(value) {
        is CompletedProposal.Spending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.txid)
                + FfiConverterString.allocationSize(value.description)
            )
        }
        is CompletedProposal.ProofOfReserve -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.descriptor)
                + FfiConverterString.allocationSize(value.message)
                + FfiConverterString.allocationSize(value.psbt)
            )
        }
    }

    override fun write(value: CompletedProposal, buf: ByteBuffer) {
        // The tag goes before the fields so read can choose the variant first.
        when(value) {
            is CompletedProposal.Spending -> {
                buf.putInt(1)
                FfiConverterString.write(value.txid, buf)
                FfiConverterString.write(value.description, buf)
                Unit
            }
            is CompletedProposal.ProofOfReserve -> {
                buf.putInt(2)
                FfiConverterString.write(value.descriptor, buf)
                FfiConverterString.write(value.message, buf)
                FfiConverterString.write(value.psbt, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
