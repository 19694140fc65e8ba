/*
 * Wraps a native completed-proposal object held by pointer and reads its proposal id, its policy
 * id and the proposal itself. Every getter runs its native call on the pointer through
 * callWithPointer and rustCall, then lifts the returned value with the converter for its type.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class GetCompletedProposal
constructor(
    pointer: Pointer
) : FFIObject(pointer), GetCompletedProposalInterface {

    // Frees the native object by passing the held pointer to the matching free function.
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getcompletedproposal(this.pointer, status)
        }
    }

    override fun `completedProposalId`(): EventId = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal_id(it, status) }.let {
            FfiConverterTypeEventId.lift(it)
        }
    }

    override fun `policyId`(): EventId = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getcompletedproposal_policy_id(it, status) }.let {
            FfiConverterTypeEventId.lift(it)
        }
    }

    override fun `completedProposal`(): CompletedProposal = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal(it, status) }.let {
            FfiConverterTypeCompletedProposal.lift(it)
        }
    }
}
