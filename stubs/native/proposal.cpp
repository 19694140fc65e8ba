// Stand-in for the SDK's native core (selmedex_sdk_ffi): proposal entries.
#include "core.hpp"

extern "C" {

void uniffi_selmedex_sdk_fn_free_amount(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_amount"); });
}

void* uniffi_selmedex_sdk_fn_constructor_amount_custom(int64_t amount, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_amount_custom"); });
}

void* uniffi_selmedex_sdk_fn_constructor_amount_max(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_amount_max"); });
}

void uniffi_selmedex_sdk_fn_free_getproposal(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getproposal"); });
}

void* uniffi_selmedex_sdk_fn_method_getproposal_proposal_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getproposal_proposal_id"); });
}

void* uniffi_selmedex_sdk_fn_method_getproposal_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getproposal_policy_id"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getproposal_proposal(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_getproposal_proposal"); });
}

void uniffi_selmedex_sdk_fn_free_getcompletedproposal(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getcompletedproposal"); });
}

void* uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal_id"); });
}

void* uniffi_selmedex_sdk_fn_method_getcompletedproposal_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getcompletedproposal_policy_id"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal"); });
}

void uniffi_selmedex_sdk_fn_free_approval(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_approval"); });
}

void* uniffi_selmedex_sdk_fn_method_approval_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_approval_public_key"); });
}

void* uniffi_selmedex_sdk_fn_method_approval_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_approval_timestamp"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_proposal_by_id(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_proposal_by_id"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposal_by_id(void* ptr, void* completedProposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposal_by_id"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_proposal_by_id(void* ptr, void* proposalId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_delete_proposal_by_id"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_completed_proposal_by_id(void* ptr, void* completedProposalId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_delete_completed_proposal_by_id"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_proposals(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_proposals"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_proposals_by_policy_id(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_proposals_by_policy_id"); });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_is_proposal_signed(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_is_proposal_signed"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_approvals_by_proposal_id(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_approvals_by_proposal_id"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposals(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposals"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_spend(void* ptr, void* policyId, RustBuffer toAddress, void* amount, RustBuffer description, int8_t targetBlocks, RustBuffer utxos, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_spend"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_self_transfer(void* ptr, void* fromPolicyId, void* toPolicyId, void* amount, int8_t targetBlocks, RustBuffer utxos, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_self_transfer"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_approve(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_approve"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_approve_with_signed_psbt(void* ptr, void* proposalId, RustBuffer signedPsbt, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_approve_with_signed_psbt"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_revoke_approval(void* ptr, void* approvalId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_revoke_approval"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_finalize(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_finalize"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_new_proof_proposal(void* ptr, void* policyId, RustBuffer message, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_new_proof_proposal"); });
}

}
