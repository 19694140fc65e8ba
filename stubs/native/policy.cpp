// Stand-in for the SDK's native core (selmedex_sdk_ffi): policy entries.
#include "core.hpp"

extern "C" {

void uniffi_selmedex_sdk_fn_free_policy(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_policy"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_policy_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_policy_name"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_policy_description(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_policy_description"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_policy_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_policy_descriptor"); });
}

void uniffi_selmedex_sdk_fn_free_getpolicy(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getpolicy"); });
}

void* uniffi_selmedex_sdk_fn_method_getpolicy_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getpolicy_policy_id"); });
}

void* uniffi_selmedex_sdk_fn_method_getpolicy_policy(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getpolicy_policy"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getpolicy_last_sync(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_getpolicy_last_sync"); });
}

void uniffi_selmedex_sdk_fn_free_signer(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_signer"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_signer_name"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_fingerprint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_signer_fingerprint"); });
}

void* uniffi_selmedex_sdk_fn_method_signer_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_signer_descriptor"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_signer_type(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_signer_signer_type"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_display(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_signer_display"); });
}

void uniffi_selmedex_sdk_fn_free_getsigner(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getsigner"); });
}

void* uniffi_selmedex_sdk_fn_method_getsigner_signer_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getsigner_signer_id"); });
}

void* uniffi_selmedex_sdk_fn_method_getsigner_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getsigner_signer"); });
}

void uniffi_selmedex_sdk_fn_free_sharedsigner(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_sharedsigner"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_sharedsigner_fingerprint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_sharedsigner_fingerprint"); });
}

void* uniffi_selmedex_sdk_fn_method_sharedsigner_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_sharedsigner_descriptor"); });
}

void uniffi_selmedex_sdk_fn_free_getsharedsigner(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getsharedsigner"); });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer_id"); });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_owner_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getsharedsigner_owner_public_key"); });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer"); });
}

void uniffi_selmedex_sdk_fn_free_descriptor(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_descriptor"); });
}

void* uniffi_selmedex_sdk_fn_constructor_descriptor_from_str(RustBuffer str, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_descriptor_from_str"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_descriptor_to_str(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_descriptor_to_str"); });
}

void uniffi_selmedex_sdk_fn_free_recoverytemplate(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_recoverytemplate"); });
}

void* uniffi_selmedex_sdk_fn_constructor_recoverytemplate_social_recovery(int64_t threshold, RustBuffer keys, int32_t after, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_recoverytemplate_social_recovery"); });
}

void* uniffi_selmedex_sdk_fn_constructor_recoverytemplate_inheritance(int64_t threshold, RustBuffer keys, int32_t older, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_recoverytemplate_inheritance"); });
}

void uniffi_selmedex_sdk_fn_free_policytemplate(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_policytemplate"); });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_multisig(int64_t threshold, RustBuffer keys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_policytemplate_multisig"); });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_recovery(void* myKey, void* recovery, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_policytemplate_recovery"); });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_hold(void* myKey, int32_t after, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_policytemplate_hold"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_policy_by_id(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_policy_by_id"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_signer_by_id(void* ptr, void* signerId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_signer_by_id"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_policy_by_id(void* ptr, void* policyId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_delete_policy_by_id"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_signer_by_id(void* ptr, void* signerId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_delete_signer_by_id"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_policies(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_policies"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_save_policy(void* ptr, RustBuffer name, RustBuffer description, RustBuffer descriptor, RustBuffer publicKeys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_save_policy"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_save_policy_from_template(void* ptr, RustBuffer name, RustBuffer description, void* template_, RustBuffer publicKeys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_save_policy_from_template"); });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_selmedex_signer_exists(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_selmedex_signer_exists"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_save_selmedex_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_save_selmedex_signer"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_signers(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_signers"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_share_signer(void* ptr, void* signerId, void* publicKey, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_share_signer"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_share_signer_to_multiple_public_keys(void* ptr, void* signerId, RustBuffer publicKeys, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_share_signer_to_multiple_public_keys"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_revoke_all_shared_signers(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_revoke_all_shared_signers"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_revoke_shared_signer(void* ptr, void* sharedSignerId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_revoke_shared_signer"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers_by_public_key(void* ptr, void* publicKey, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers_by_public_key"); });
}

}
