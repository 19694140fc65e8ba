// Stand-in for the SDK's native core (selmedex_sdk_ffi): keys entries.
#include "core.hpp"

extern "C" {

void uniffi_selmedex_sdk_fn_free_timestamp(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_timestamp"); });
}

void* uniffi_selmedex_sdk_fn_constructor_timestamp_now(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_timestamp_now"); });
}

void* uniffi_selmedex_sdk_fn_constructor_timestamp_from_secs(int64_t secs, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_timestamp_from_secs"); });
}

int64_t uniffi_selmedex_sdk_fn_method_timestamp_as_secs(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_timestamp_as_secs"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_timestamp_to_human_datetime(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_timestamp_to_human_datetime"); });
}

void uniffi_selmedex_sdk_fn_free_secretkey(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_secretkey"); });
}

void* uniffi_selmedex_sdk_fn_constructor_secretkey_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_secretkey_from_hex"); });
}

void* uniffi_selmedex_sdk_fn_constructor_secretkey_from_bech32(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_secretkey_from_bech32"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_secretkey_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_secretkey_to_hex"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_secretkey_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_secretkey_to_bech32"); });
}

void uniffi_selmedex_sdk_fn_free_publickey(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_publickey"); });
}

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_publickey_from_hex"); });
}

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_bech32(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_publickey_from_bech32"); });
}

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_nostr_uri(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_publickey_from_nostr_uri"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_publickey_to_hex"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_publickey_to_bech32"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_nostr_uri(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_publickey_to_nostr_uri"); });
}

void uniffi_selmedex_sdk_fn_free_keys(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_keys"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_new(void* sk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_new"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_public_key(void* pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_from_public_key"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_sk_str(RustBuffer sk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_from_sk_str"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_pk_str(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_from_pk_str"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_generate(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_generate"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_vanity(RustBuffer prefixes, int8_t bech32, int8_t numCores, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_vanity"); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_mnemonic(RustBuffer mnemonic, RustBuffer passphrase, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_keys_from_mnemonic"); });
}

void* uniffi_selmedex_sdk_fn_method_keys_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_keys_public_key"); });
}

void* uniffi_selmedex_sdk_fn_method_keys_secret_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_keys_secret_key"); });
}

void uniffi_selmedex_sdk_fn_free_eventid(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_eventid"); });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_new(void* pubkey, void* createdAt, int64_t kind, RustBuffer tags, RustBuffer content, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_eventid_new"); });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_bytes(RustBuffer bytes, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_eventid_from_bytes"); });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_eventid_from_hex"); });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_bech32(RustBuffer id, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_eventid_from_bech32"); });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_nostr_uri(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_eventid_from_nostr_uri"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_as_bytes(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_eventid_as_bytes"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_eventid_to_hex"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_eventid_to_bech32"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_nostr_uri(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_eventid_to_nostr_uri"); });
}

void uniffi_selmedex_sdk_fn_func_init_logger(RustBuffer basePath, RustBuffer network, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_func_init_logger"); });
}

RustBuffer uniffi_selmedex_sdk_fn_func_git_hash_version(RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_func_git_hash_version"); });
}

}
