package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventHandled: FfiConverterRustBuffer<EventHandled> {
    override fun read(buf: ByteBuffer): EventHandled {
        // The tags 1 to 13 form a fixed wire order that must match write exactly. A value of 0, a
        // negative value or a value above 13 throws instead of guessing a variant.
        return when(buf.getInt()) {
            1 -> EventHandled.EhSharedKey(
                FfiConverterString.read(buf),
                )
            2 -> EventHandled.EhPolicy(
                FfiConverterString.read(buf),
                )
            // EhProposal and EhApproval both carry one proposal id. Only the tag (3 or 4) tells
            // them apart, so these numbers must not be swapped.
            3 -> EventHandled.EhProposal(
                FfiConverterString.read(buf),
                )
            4 -> EventHandled.EhApproval(
                FfiConverterString.read(buf),
                )
            5 -> EventHandled.EhCompletedProposal(
                FfiConverterString.read(buf),
                )
            6 -> EventHandled.EhSigner(
                FfiConverterString.read(buf),
                )
            7 -> EventHandled.EhMySharedSigner(
                FfiConverterString.read(buf),
                )
            8 -> EventHandled.EhSharedSigner(
                FfiConverterString.read(buf),
                )
            // EhContacts, EhLabel and EhEventDeletion carry no fields. Their entire encoding is
            // the 4-byte tag, so nothing more is read from buf.
            9 -> EventHandled.EhContacts
            10 -> EventHandled.EhMetadata(
                FfiConverterString.read(buf),
                )
            11 -> EventHandled.EhNostrConnectRequest(
                FfiConverterString.read(buf),
                )
            12 -> EventHandled.EhLabel
            13 -> EventHandled.EhEventDeletion
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write emits for the same value, or the buffer will be sized wrongly.
     * Field-less variants take exactly 4 bytes. A variant with one string takes 4 plus that
     * string's size, for example 4 + size(policyId) for EhPolicy.
     */
    override fun allocationSize(value: EventHandled) = when(value) {
        is EventHandled.EhSharedKey -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.eventId)
            )
        }
        is EventHandled.EhPolicy -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.policyId)
            )
        }
        is EventHandled.EhProposal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.proposalId)
            )
        }
        is EventHandled.EhApproval -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.proposalId)
            )
        }
        is EventHandled.EhCompletedProposal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.completedProposalId)
            )
        }
        is EventHandled.EhSigner -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.signerId)
            )
        }
        is EventHandled.EhMySharedSigner -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.mySharedSignerId)
            )
        }
        is EventHandled.EhSharedSigner -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.sharedSignerId)
            )
        }
        is EventHandled.EhContacts -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
            )
        }
        is EventHandled.EhMetadata -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.publicKey)
            )
        }
        is EventHandled.EhNostrConnectRequest -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterString.allocationSize(value.requestId)
            )
        }
        is EventHandled.EhLabel -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
            )
        }
        is EventHandled.EhEventDeletion -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
            )
        }
    }

    /**
     * Writes a 4-byte tag, then the variant's single string field, if it has one. A new variant
     * needs the same number and the same field order in read, allocationSize and here.
     */
    override fun write(value: EventHandled, buf: ByteBuffer) {
        when(value) {
            is EventHandled.EhSharedKey -> {
                buf.putInt(1)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is EventHandled.EhPolicy -> {
                buf.putInt(2)
                FfiConverterString.write(value.policyId, buf)
                Unit
            }
            is EventHandled.EhProposal -> {
                buf.putInt(3)
                FfiConverterString.write(value.proposalId, buf)
                Unit
            }
            is EventHandled.EhApproval -> {
                buf.putInt(4)
                // Same field as EhProposal. The tag 4 is what marks this as an approval.
                FfiConverterString.write(value.proposalId, buf)
                Unit
            }
            is EventHandled.EhCompletedProposal -> {
                buf.putInt(5)
                FfiConverterString.write(value.completedProposalId, buf)
                Unit
            }
            is EventHandled.EhSigner -> {
                buf.putInt(6)
                FfiConverterString.write(value.signerId, buf)
                Unit
            }
            is EventHandled.EhMySharedSigner -> {
                buf.putInt(7)
                FfiConverterString.write(value.mySharedSignerId, buf)
                Unit
            }
            is EventHandled.EhSharedSigner -> {
                buf.putInt(8)
                FfiConverterString.write(value.sharedSignerId, buf)
                Unit
            }
            is EventHandled.EhContacts -> {
                // Only the tag is written. This must stay in step with read, which consumes no
                // fields for tag 9.
                buf.putInt(9)
                Unit
            }
            is EventHandled.EhMetadata -> {
                buf.putInt(10)
                FfiConverterString.write(value.publicKey, buf)
                Unit
            }
            is EventHandled.EhNostrConnectRequest -> {
                buf.putInt(11)
                FfiConverterString.write(value.requestId, buf)
                Unit
            }
            is EventHandled.EhLabel -> {
                buf.putInt(12)
                Unit
            }
            is EventHandled.EhEventDeletion -> {
                buf.putInt(13)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
