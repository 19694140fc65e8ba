/*
 * Wraps a native proposal object reached through a JNA pointer and exposes three read accessors.
 * Each accessor passes the pointer into a native method through callWithPointer and rustCall. It
 * then converts the raw return value into a Kotlin type with the matching FfiConverter lift. The
 * accessors share no state except the pointer held by FFIObject.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

public class GetProposal : FFIObject, GetProposalInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Overrides the FFIObject hook by passing this.pointer to the native free function, with
     * rustCall supplying the status argument.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getproposal(this.pointer, status)
        }
    }

    /**
     * The block's `it` is the native pointer, and the raw result is lifted into an EventId.
     */
    override fun proposalId(): EventId =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getproposal_proposal_id(
                    it, _status)
            }
        }.let {
            FfiConverterTypeEventId.lift(it)
        }
    override fun policyId(): EventId =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getproposal_policy_id(
                    it, _status)
            }
        }.let {
            FfiConverterTypeEventId.lift(it)
        }
    /**
     * Same call pattern as above, but lifted with FfiConverterTypeProposal.
     */
    override fun proposal(): Proposal =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getproposal_proposal(
                    it, _status)
            }
        }.let {
            FfiConverterTypeProposal.lift(it)
        }
    

}
