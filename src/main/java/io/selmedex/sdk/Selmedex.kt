/*
 * Exposes one native keychain object through a Kotlin wrapper that holds no state of its own;
 * every method forwards to one matching native function. Each method lowers its arguments with an
 * FfiConverter and runs inside callWithPointer, so the native handle arrives as it. A
 * RustCallStatus is passed last, and the result is lifted back with another converter. Methods
 * marked @Throws go through rustCallWithError with FfiException.ErrorHandler, which lifts the
 * error buffer into an FfiException via FfiConverterTypeFFIError; the others use plain rustCall.
 * The companion factories open, generate and restore wrap the pointer a native constructor
 * returns.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

/**
 * One keychain, opened or made on disk, and the wallet, relays and Nostr Connect sessions that run
 * with its keys.
 */
class Selmedex(pointer: Pointer) : FFIObject(pointer) {

    /**
     * Uses this.pointer directly rather than callWithPointer, and passes no error handler to
     * rustCall.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_selmedex(this.pointer, status)
        }
    }

    /**
     * Plain rustCall, so, like seed, keys and config, it declares no FfiException.
     */
    fun `name`(): String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_name(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * No lift step follows, so nothing from the native result is decoded; callers see only a
     * normal return or an FfiException.
     */
    @Throws(FfiException::class)
    fun `save`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_save(it, status)
}
        }

    /**
     * A false result and a thrown FfiException are separate outcomes: the Boolean is lifted only
     * after the native call succeeds.
     */
    @Throws(FfiException::class)
    fun `checkPassword`(`password`: String): Boolean =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_check_password(it, FfiConverterString.lower(`password`), status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }

    /**
     * newName is lowered as a plain String with no Kotlin-side checks; the result is not decoded.
     */
    @Throws(FfiException::class)
    fun `rename`(`newName`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_rename(it, FfiConverterString.lower(`newName`), status)
}
        }

    /**
     * Takes only the new password; this wrapper asks for no current password before forwarding.
     */
    @Throws(FfiException::class)
    fun `changePassword`(`newPassword`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_change_password(it, FfiConverterString.lower(`newPassword`), status)
}
        }

    /**
     * The password is lowered and passed to the native wipe function; a refusal or failure can
     * only come back as FfiException, since nothing is decoded from the result.
     */
    @Throws(FfiException::class)
    fun `wipe`(`password`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_wipe(it, FfiConverterString.lower(`password`), status)
}
        }

    /**
     * start and stop each forward with no argument beyond the handle; this class keeps no running
     * flag, so any rule about call order lives in the native code.
     */
    @Throws(FfiException::class)
    fun `start`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_start(it, status)
}
        }

    @Throws(FfiException::class)
    fun `stop`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_stop(it, status)
}
        }

    /**
     * Forwards with no arguments; the wrapper holds no cache of its own to clear.
     */
    @Throws(FfiException::class)
    fun `clearCache`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_clear_cache(it, status)
}
        }

    /**
     * seed, keys and network all use plain rustCall and lift typed records with their own
     * converters; none declares FfiException.
     */
    fun `seed`(): KeychainSeed =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_seed(it, status)
}
        }.let {
            FfiConverterTypeKeychainSeed.lift(it)
        }

    fun `keys`(): Keys =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_keys(it, status)
}
        }.let {
            FfiConverterTypeKeys.lift(it)
        }

    /**
     * Lifted by FfiConverterTypeNetwork, the same converter the companion factories use to lower a
     * Network.
     */
    fun `network`(): Network =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_network(it, status)
}
        }.let {
            FfiConverterTypeNetwork.lift(it)
        }

    /**
     * The url String is not checked in Kotlin; any rejection comes back from the native call as
     * FfiException.
     */
    @Throws(FfiException::class)
    fun `addRelay`(`url`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_add_relay(it, FfiConverterString.lower(`url`), status)
}
        }

    /**
     * The lifted list holds Relay objects, each wrapping a native pointer with its own
     * freeRustArcPtr.
     */
    fun `relays`(): List<Relay> =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_relays(it, status)
}
        }.let {
            FfiConverterSequenceTypeRelay.lift(it)
        }

    /**
     * Returns plain Strings, not Relay objects, so these entries hold no native handle.
     */
    fun `defaultRelays`(): List<String> =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_default_relays(it, status)
}
        }.let {
            FfiConverterSequenceString.lift(it)
        }

    /**
     * Takes the url in the same String form as addRelay.
     */
    @Throws(FfiException::class)
    fun `removeRelay`(`url`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_remove_relay(it, FfiConverterString.lower(`url`), status)
}
        }

    /**
     * A separate native function from stop; the wrapper does not call stop first.
     */
    @Throws(FfiException::class)
    fun `shutdown`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_shutdown(it, status)
}
        }

    /**
     * Lifted through FfiConverterTypeConfig with no error handler and no declared exception.
     */
    fun `config`(): Config =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_config(it, status)
}
        }.let {
            FfiConverterTypeConfig.lift(it)
        }

    /**
     * The height is a UInt, range 0 to 4294967295, lifted by FfiConverterUInt; failures throw
     * FfiException.
     */
    @Throws(FfiException::class)
    fun `blockHeight`(): UInt =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_block_height(it, status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }

    /**
     * The json argument crosses as an ordinary String; the wrapper does no JSON parsing, so
     * malformed text reaches the native call as is.
     */
    @Throws(FfiException::class)
    fun `setMetadata`(`json`: String) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_set_metadata(it, FfiConverterString.lower(`json`), status)
}
        }

    /**
     * The return type is a non-null Metadata, so a missing profile cannot come back as null here.
     */
    @Throws(FfiException::class)
    fun `getProfile`(): Metadata =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_profile(it, status)
}
        }.let {
            FfiConverterTypeMetadata.lift(it)
        }

    /**
     * Lifted as a Map keyed by PublicKey, so the caller sees at most one Metadata per key.
     */
    @Throws(FfiException::class)
    fun `getContacts`(): Map<PublicKey, Metadata> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_contacts(it, status)
}
        }.let {
            FfiConverterMapTypePublicKeyTypeMetadata.lift(it)
        }

    /**
     * addContact and removeContact take the key as a PublicKey object lowered by
     * FfiConverterTypePublicKey, not as text.
     */
    @Throws(FfiException::class)
    fun `addContact`(`publicKey`: PublicKey) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_add_contact(it, FfiConverterTypePublicKey.lower(`publicKey`), status)
}
        }

    @Throws(FfiException::class)
    fun `removeContact`(`publicKey`: PublicKey) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_remove_contact(it, FfiConverterTypePublicKey.lower(`publicKey`), status)
}
        }

    /**
     * The four get-by-id methods share one shape: an EventId lowered by FfiConverterTypeEventId
     * and one record lifted back. None of the results is nullable, so an unknown id cannot come
     * back as null.
     */
    @Throws(FfiException::class)
    fun `getPolicyById`(`policyId`: EventId): GetPolicy =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_policy_by_id(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterTypeGetPolicy.lift(it)
        }

    @Throws(FfiException::class)
    fun `getProposalById`(`proposalId`: EventId): GetProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_proposal_by_id(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }.let {
            FfiConverterTypeGetProposal.lift(it)
        }

    /**
     * Lifts GetCompletedProposal, the same type getCompletedProposals returns per entry.
     */
    @Throws(FfiException::class)
    fun `getCompletedProposalById`(`completedProposalId`: EventId): GetCompletedProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposal_by_id(it, FfiConverterTypeEventId.lower(`completedProposalId`), status)
}
        }.let {
            FfiConverterTypeGetCompletedProposal.lift(it)
        }

    @Throws(FfiException::class)
    fun `getSignerById`(`signerId`: EventId): GetSigner =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_signer_by_id(it, FfiConverterTypeEventId.lower(`signerId`), status)
}
        }.let {
            FfiConverterTypeGetSigner.lift(it)
        }

    /**
     * The four delete-by-id methods mirror the getters with the same EventId argument and decode
     * no result.
     */
    @Throws(FfiException::class)
    fun `deletePolicyById`(`policyId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_delete_policy_by_id(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }

    @Throws(FfiException::class)
    fun `deleteProposalById`(`proposalId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_delete_proposal_by_id(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }

    @Throws(FfiException::class)
    fun `deleteCompletedProposalById`(`completedProposalId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_delete_completed_proposal_by_id(it, FfiConverterTypeEventId.lower(`completedProposalId`), status)
}
        }

    @Throws(FfiException::class)
    fun `deleteSignerById`(`signerId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_delete_signer_by_id(it, FfiConverterTypeEventId.lower(`signerId`), status)
}
        }

    /**
     * Lists come back whole through sequence converters; the wrapper adds no paging or filtering.
     */
    @Throws(FfiException::class)
    fun `getPolicies`(): List<GetPolicy> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_policies(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetPolicy.lift(it)
        }

    @Throws(FfiException::class)
    fun `getProposals`(): List<GetProposal> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_proposals(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetProposal.lift(it)
        }

    /**
     * Passes policyId to its own native function; the lifted list has the same element type as
     * getProposals.
     */
    @Throws(FfiException::class)
    fun `getProposalsByPolicyId`(`policyId`: EventId): List<GetProposal> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_proposals_by_policy_id(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterSequenceTypeGetProposal.lift(it)
        }

    /**
     * The Boolean is lifted only on success; errors throw FfiException instead of returning false.
     */
    @Throws(FfiException::class)
    fun `isProposalSigned`(`proposalId`: EventId): Boolean =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_is_proposal_signed(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }

    /**
     * Lifts the Approval list through FfiConverterSequenceTypeApproval for the given proposal id.
     */
    @Throws(FfiException::class)
    fun `getApprovalsByProposalId`(`proposalId`: EventId): List<Approval> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_approvals_by_proposal_id(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }.let {
            FfiConverterSequenceTypeApproval.lift(it)
        }

    @Throws(FfiException::class)
    fun `getCompletedProposals`(): List<GetCompletedProposal> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposals(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetCompletedProposal.lift(it)
        }

    /**
     * The descriptor is a plain String here, whereas savePolicyFromTemplate takes a
     * PolicyTemplate. Both lower publicKeys with the same sequence converter and lift an EventId
     * from the result.
     */
    @Throws(FfiException::class)
    fun `savePolicy`(`name`: String, `description`: String, `descriptor`: String, `publicKeys`: List<PublicKey>): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_save_policy(it, FfiConverterString.lower(`name`), FfiConverterString.lower(`description`), FfiConverterString.lower(`descriptor`), FfiConverterSequenceTypePublicKey.lower(`publicKeys`), status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    /**
     * Arguments keep savePolicy's order, with template in descriptor's place; the native call
     * takes them by position, so the lowered values must stay in this order.
     */
    @Throws(FfiException::class)
    fun `savePolicyFromTemplate`(`name`: String, `description`: String, `template`: PolicyTemplate, `publicKeys`: List<PublicKey>): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_save_policy_from_template(it, FfiConverterString.lower(`name`), FfiConverterString.lower(`description`), FfiConverterTypePolicyTemplate.lower(`template`), FfiConverterSequenceTypePublicKey.lower(`publicKeys`), status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    /**
     * utxos may be null and goes through the optional-sequence converter as null, not as an empty
     * list. targetBlocks is a UByte, so only 0 to 255 can be passed. Amount has its own converter.
     */
    @Throws(FfiException::class)
    fun `spend`(`policyId`: EventId, `toAddress`: String, `amount`: Amount, `description`: String, `targetBlocks`: UByte, `utxos`: List<OutPoint>?): GetProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_spend(it, FfiConverterTypeEventId.lower(`policyId`), FfiConverterString.lower(`toAddress`), FfiConverterTypeAmount.lower(`amount`), FfiConverterString.lower(`description`), FfiConverterUByte.lower(`targetBlocks`), FfiConverterOptionalSequenceTypeOutPoint.lower(`utxos`), status)
}
        }.let {
            FfiConverterTypeGetProposal.lift(it)
        }

    /**
     * Both policy ids are EventIds lowered in fromPolicyId then toPolicyId order, so the two must
     * not be swapped in the native argument list; utxos and targetBlocks follow spend's rules.
     */
    @Throws(FfiException::class)
    fun `selfTransfer`(`fromPolicyId`: EventId, `toPolicyId`: EventId, `amount`: Amount, `targetBlocks`: UByte, `utxos`: List<OutPoint>?): GetProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_self_transfer(it, FfiConverterTypeEventId.lower(`fromPolicyId`), FfiConverterTypeEventId.lower(`toPolicyId`), FfiConverterTypeAmount.lower(`amount`), FfiConverterUByte.lower(`targetBlocks`), FfiConverterOptionalSequenceTypeOutPoint.lower(`utxos`), status)
}
        }.let {
            FfiConverterTypeGetProposal.lift(it)
        }

    /**
     * approve and approveWithSignedPsbt each lift an EventId from the native result; the second
     * also lowers signedPsbt as a String.
     */
    @Throws(FfiException::class)
    fun `approve`(`proposalId`: EventId): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_approve(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    @Throws(FfiException::class)
    fun `approveWithSignedPsbt`(`proposalId`: EventId, `signedPsbt`: String): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_approve_with_signed_psbt(it, FfiConverterTypeEventId.lower(`proposalId`), FfiConverterString.lower(`signedPsbt`), status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    /**
     * Takes an EventId, the same type approve returns; nothing is decoded from the result.
     */
    @Throws(FfiException::class)
    fun `revokeApproval`(`approvalId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_revoke_approval(it, FfiConverterTypeEventId.lower(`approvalId`), status)
}
        }

    /**
     * Returns a CompletedProposal, not the GetCompletedProposal type that the list and by-id
     * getters lift.
     */
    @Throws(FfiException::class)
    fun `finalize`(`proposalId`: EventId): CompletedProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_finalize(it, FfiConverterTypeEventId.lower(`proposalId`), status)
}
        }.let {
            FfiConverterTypeCompletedProposal.lift(it)
        }

    /**
     * message crosses as a String; the result is a GetProposal, the same type spend and
     * selfTransfer return.
     */
    @Throws(FfiException::class)
    fun `newProofProposal`(`policyId`: EventId, `message`: String): GetProposal =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_new_proof_proposal(it, FfiConverterTypeEventId.lower(`policyId`), FfiConverterString.lower(`message`), status)
}
        }.let {
            FfiConverterTypeGetProposal.lift(it)
        }

    /**
     * The wrapper never calls this before saveSelmedexSigner, so callers must make that check
     * themselves if they need it.
     */
    @Throws(FfiException::class)
    fun `selmedexSignerExists`(): Boolean =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_selmedex_signer_exists(it, status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }

    @Throws(FfiException::class)
    fun `saveSelmedexSigner`(): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_save_selmedex_signer(it, status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    /**
     * Lifts GetSigner entries, the same type getSignerById returns.
     */
    @Throws(FfiException::class)
    fun `getSigners`(): List<GetSigner> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_signers(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetSigner.lift(it)
        }

    /**
     * shareSigner takes one PublicKey and lifts an EventId, while shareSignerToMultiplePublicKeys
     * takes a list and decodes no result.
     */
    @Throws(FfiException::class)
    fun `shareSigner`(`signerId`: EventId, `publicKey`: PublicKey): EventId =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_share_signer(it, FfiConverterTypeEventId.lower(`signerId`), FfiConverterTypePublicKey.lower(`publicKey`), status)
}
        }.let {
            FfiConverterTypeEventId.lift(it)
        }

    @Throws(FfiException::class)
    fun `shareSignerToMultiplePublicKeys`(`signerId`: EventId, `publicKeys`: List<PublicKey>) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_share_signer_to_multiple_public_keys(it, FfiConverterTypeEventId.lower(`signerId`), FfiConverterSequenceTypePublicKey.lower(`publicKeys`), status)
}
        }

    /**
     * Takes no id and forwards straight to the native function; compare revokeSharedSigner, which
     * targets one EventId.
     */
    @Throws(FfiException::class)
    fun `revokeAllSharedSigners`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_revoke_all_shared_signers(it, status)
}
        }

    @Throws(FfiException::class)
    fun `revokeSharedSigner`(`sharedSignerId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_revoke_shared_signer(it, FfiConverterTypeEventId.lower(`sharedSignerId`), status)
}
        }

    @Throws(FfiException::class)
    fun `getSharedSigners`(): List<GetSharedSigner> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetSharedSigner.lift(it)
        }

    /**
     * Same lifted type as getSharedSigners, with the PublicKey lowered and passed to a separate
     * native function.
     */
    @Throws(FfiException::class)
    fun `getSharedSignersByPublicKey`(`publicKey`: PublicKey): List<GetSharedSigner> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers_by_public_key(it, FfiConverterTypePublicKey.lower(`publicKey`), status)
}
        }.let {
            FfiConverterSequenceTypeGetSharedSigner.lift(it)
        }

    /**
     * Balance is nullable here, lifted by FfiConverterOptionalTypeBalance, whereas getTotalBalance
     * lifts a non-null Balance.
     */
    @Throws(FfiException::class)
    fun `getBalance`(`policyId`: EventId): Balance? =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_balance(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterOptionalTypeBalance.lift(it)
        }

    /**
     * getTxs passes a policyId and getAllTxs passes none; both lift the same GetTransaction list
     * type.
     */
    @Throws(FfiException::class)
    fun `getTxs`(`policyId`: EventId): List<GetTransaction> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_txs(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterSequenceTypeGetTransaction.lift(it)
        }

    /**
     * txid is a raw String, not an EventId, and is passed after the policy's EventId.
     */
    @Throws(FfiException::class)
    fun `getTx`(`policyId`: EventId, `txid`: String): GetTransaction =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_tx(it, FfiConverterTypeEventId.lower(`policyId`), FfiConverterString.lower(`txid`), status)
}
        }.let {
            FfiConverterTypeGetTransaction.lift(it)
        }

    /**
     * Lifts the Utxo list for one policy id; these are a different type from the OutPoint values
     * spend accepts.
     */
    @Throws(FfiException::class)
    fun `getUtxos`(`policyId`: EventId): List<Utxo> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_utxos(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterSequenceTypeUtxo.lift(it)
        }

    @Throws(FfiException::class)
    fun `getTotalBalance`(): Balance =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_total_balance(it, status)
}
        }.let {
            FfiConverterTypeBalance.lift(it)
        }

    @Throws(FfiException::class)
    fun `getAllTxs`(): List<GetTransaction> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_all_txs(it, status)
}
        }.let {
            FfiConverterSequenceTypeGetTransaction.lift(it)
        }

    /**
     * index is an AddressIndex lowered by its own converter; getLastUnusedAddress takes no index
     * and lifts the same GetAddress type.
     */
    @Throws(FfiException::class)
    fun `getAddress`(`policyId`: EventId, `index`: AddressIndex): GetAddress =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_address(it, FfiConverterTypeEventId.lower(`policyId`), FfiConverterTypeAddressIndex.lower(`index`), status)
}
        }.let {
            FfiConverterTypeGetAddress.lift(it)
        }

    @Throws(FfiException::class)
    fun `getLastUnusedAddress`(`policyId`: EventId): GetAddress =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_last_unused_address(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }.let {
            FfiConverterTypeGetAddress.lift(it)
        }

    /**
     * Takes no arguments beyond the handle and decodes no result.
     */
    @Throws(FfiException::class)
    fun `rebroadcastAllEvents`() =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_rebroadcast_all_events(it, status)
}
        }

    /**
     * Forwards the policy's EventId; nothing is decoded from the result.
     */
    @Throws(FfiException::class)
    fun `republishSharedKeyForPolicy`(`policyId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_republish_shared_key_for_policy(it, FfiConverterTypeEventId.lower(`policyId`), status)
}
        }

    /**
     * The NostrConnectUri is lowered by FfiConverterTypeNostrConnectURI, whose name spells URI in
     * capitals.
     */
    @Throws(FfiException::class)
    fun `newNostrConnectSession`(`uri`: NostrConnectUri) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_new_nostr_connect_session(it, FfiConverterTypeNostrConnectURI.lower(`uri`), status)
}
        }

    @Throws(FfiException::class)
    fun `getNostrConnectSessions`(): List<NostrConnectSession> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_sessions(it, status)
}
        }.let {
            FfiConverterSequenceTypeNostrConnectSession.lift(it)
        }

    /**
     * Sessions are named by the app's PublicKey here, not by any session id.
     */
    @Throws(FfiException::class)
    fun `disconnectNostrConnectSession`(`appPublicKey`: PublicKey) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_disconnect_nostr_connect_session(it, FfiConverterTypePublicKey.lower(`appPublicKey`), status)
}
        }

    /**
     * The approved flag is lowered by FfiConverterBoolean and passed to the native call, which
     * chooses which requests come back.
     */
    @Throws(FfiException::class)
    fun `getNostrConnectRequests`(`approved`: Boolean): List<NostrConnectRequest> =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_requests(it, FfiConverterBoolean.lower(`approved`), status)
}
        }.let {
            FfiConverterSequenceTypeNostrConnectRequest.lift(it)
        }

    /**
     * approveNostrConnectRequest and rejectNostrConnectRequest each take the request's EventId and
     * decode no result.
     */
    @Throws(FfiException::class)
    fun `approveNostrConnectRequest`(`eventId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_approve_nostr_connect_request(it, FfiConverterTypeEventId.lower(`eventId`), status)
}
        }

    @Throws(FfiException::class)
    fun `rejectNostrConnectRequest`(`eventId`: EventId) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_reject_nostr_connect_request(it, FfiConverterTypeEventId.lower(`eventId`), status)
}
        }

    /**
     * The wrapper checks no bounds, so any java.time.Duration, zero included, goes to
     * FfiConverterDuration as given.
     */
    @Throws(FfiException::class)
    fun `autoApproveNostrConnectRequests`(`appPublicKey`: PublicKey, `duration`: java.time.Duration) =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_auto_approve_nostr_connect_requests(it, FfiConverterTypePublicKey.lower(`appPublicKey`), FfiConverterDuration.lower(`duration`), status)
}
        }

    /**
     * handler is lowered by FfiConverterTypeSyncHandler and the result is lifted as an
     * AbortHandle; this class keeps no reference to either.
     */
    @Throws(FfiException::class)
    fun `handleSync`(`handler`: SyncHandler): AbortHandle =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_selmedex_handle_sync(it, FfiConverterTypeSyncHandler.lower(`handler`), status)
}
        }.let {
            FfiConverterTypeAbortHandle.lift(it)
        }

    /**
     * Each factory wraps the pointer a native constructor returns in a new Selmedex; when the call
     * throws FfiException, no wrapper is created.
     */
    companion object {
        /**
         * basePath, name, password and network are lowered in that order to match the native
         * constructor's positions.
         */
        @Throws(FfiException::class)
        fun `open`(`basePath`: String, `name`: String, `password`: String, `network`: Network): Selmedex {
            return Selmedex(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_selmedex_open(FfiConverterString.lower(`basePath`), FfiConverterString.lower(`name`), FfiConverterString.lower(`password`), FfiConverterTypeNetwork.lower(`network`), status)
})
        }

        /**
         * passphrase may be null and goes through FfiConverterOptionalString; wordCount is lowered
         * by FfiConverterTypeWordCount.
         */
        @Throws(FfiException::class)
        fun `generate`(`basePath`: String, `name`: String, `password`: String, `wordCount`: WordCount, `passphrase`: String?, `network`: Network): Selmedex {
            return Selmedex(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_selmedex_generate(FfiConverterString.lower(`basePath`), FfiConverterString.lower(`name`), FfiConverterString.lower(`password`), FfiConverterTypeWordCount.lower(`wordCount`), FfiConverterOptionalString.lower(`passphrase`), FfiConverterTypeNetwork.lower(`network`), status)
})
        }

        /**
         * Takes the mnemonic as a plain String where generate takes a WordCount; the other
         * arguments keep generate's order.
         */
        @Throws(FfiException::class)
        fun `restore`(`basePath`: String, `name`: String, `password`: String, `mnemonic`: String, `passphrase`: String?, `network`: Network): Selmedex {
            return Selmedex(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_selmedex_restore(FfiConverterString.lower(`basePath`), FfiConverterString.lower(`name`), FfiConverterString.lower(`password`), FfiConverterString.lower(`mnemonic`), FfiConverterOptionalString.lower(`passphrase`), FfiConverterTypeNetwork.lower(`network`), status)
})
        }
    }
}
