package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeApprovedProposal : FfiConverterRustBuffer<ApprovedProposal>{
    override fun read(buf: ByteBuffer): ApprovedProposal {
        // Both variants carry one string, so only the tag (1 or 2) tells them apart. An unknown
        // tag throws.
        return when(buf.getInt()) {
            1 -> ApprovedProposal.Spending(
                FfiConverterString.read(buf)
                )
            2 -> ApprovedProposal.ProofOfReserve(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The 4-byte tag plus the encoded psbt string, whose size varies with its content.
     */
    override fun allocationSize(value: ApprovedProposal) = when(value) {
        is ApprovedProposal.Spending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.psbt)
            )
        }
        is ApprovedProposal.ProofOfReserve -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.psbt)
            )
        }
    }

    override fun write(value: ApprovedProposal, buf: ByteBuffer) {
        when(value) {
            is ApprovedProposal.Spending -> {
                buf.putInt(1)
                FfiConverterString.write(value.psbt, buf)
                Unit
            }
            is ApprovedProposal.ProofOfReserve -> {
                // Tag 2 must match the ProofOfReserve branch in read.
                buf.putInt(2)
                FfiConverterString.write(value.psbt, buf)
                Unit
            }
        }
    }
}
