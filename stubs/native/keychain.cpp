// Stand-in for the SDK's native core (selmedex_sdk_ffi): keychain entries.
#include "core.hpp"

extern "C" {

void uniffi_selmedex_sdk_fn_free_metadata(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_metadata"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_name"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_display_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_display_name"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_about(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_about"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_website(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_website"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_picture(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_picture"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_banner(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_banner"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_nip05(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_nip05"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_lud06(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_lud06"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_metadata_lud16(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_metadata_lud16"); });
}

void uniffi_selmedex_sdk_fn_free_relay(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_relay"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_relay_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_relay_url"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_relay_status(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_relay_status"); });
}

int8_t uniffi_selmedex_sdk_fn_method_relay_is_connected(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_relay_is_connected"); });
}

void uniffi_selmedex_sdk_fn_free_keychainseed(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_keychainseed"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_keychainseed_mnemonic(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_keychainseed_mnemonic"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_keychainseed_passphrase(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_keychainseed_passphrase"); });
}

void uniffi_selmedex_sdk_fn_free_config(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_config"); });
}

void uniffi_selmedex_sdk_fn_method_config_save(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_config_save"); });
}

void uniffi_selmedex_sdk_fn_method_config_set_electrum_endpoint(void* ptr, RustBuffer endpoint, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_config_set_electrum_endpoint"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_config_electrum_endpoint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_config_electrum_endpoint"); });
}

void uniffi_selmedex_sdk_fn_method_config_set_block_explorer(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_config_set_block_explorer"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_config_block_explorer(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_config_block_explorer"); });
}

void uniffi_selmedex_sdk_fn_free_selmedex(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_selmedex"); });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_open(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_selmedex_open"); });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_generate(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer wordCount, RustBuffer passphrase, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_selmedex_generate"); });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_restore(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer mnemonic, RustBuffer passphrase, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_selmedex_restore"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_name"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_save(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_save"); });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_check_password(void* ptr, RustBuffer password, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_check_password"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_rename(void* ptr, RustBuffer newName, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_rename"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_change_password(void* ptr, RustBuffer newPassword, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_change_password"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_wipe(void* ptr, RustBuffer password, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_wipe"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_start(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_start"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_stop(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_stop"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_clear_cache(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_clear_cache"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_seed(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_seed"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_keys(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_keys"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_network(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_network"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_add_relay(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_add_relay"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_relays(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_relays"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_default_relays(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_default_relays"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_remove_relay(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_remove_relay"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_shutdown(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_shutdown"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_config(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_config"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_set_metadata(void* ptr, RustBuffer json, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_set_metadata"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_profile(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_profile"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_contacts(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_contacts"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_add_contact(void* ptr, void* publicKey, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_add_contact"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_remove_contact(void* ptr, void* publicKey, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_remove_contact"); });
}

RustBuffer uniffi_selmedex_sdk_fn_func_get_keychains_list(RustBuffer basePath, RustBuffer network, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_func_get_keychains_list"); });
}

}
