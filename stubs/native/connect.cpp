// Stand-in for the SDK's native core (selmedex_sdk_ffi): connect entries.
#include "core.hpp"

// The Kotlin function that delivers a Message to a SyncHandler, registered when the library loads.
static ForeignCallback sync_callback = nullptr;

extern "C" {

void uniffi_selmedex_sdk_fn_free_aborthandle(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_aborthandle"); });
}

void uniffi_selmedex_sdk_fn_method_aborthandle_abort(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_aborthandle_abort"); });
}

int8_t uniffi_selmedex_sdk_fn_method_aborthandle_is_aborted(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_aborthandle_is_aborted"); });
}

void uniffi_selmedex_sdk_fn_free_nostrconnecturi(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_nostrconnecturi"); });
}

void* uniffi_selmedex_sdk_fn_constructor_nostrconnecturi_from_string(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_constructor_nostrconnecturi_from_string"); });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnecturi_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnecturi_public_key"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_relay_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnecturi_relay_url"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnecturi_name"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnecturi_url"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_description(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnecturi_description"); });
}

void uniffi_selmedex_sdk_fn_free_nostrconnectrequest(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_nostrconnectrequest"); });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnectrequest_event_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnectrequest_event_id"); });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnectrequest_app_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnectrequest_app_public_key"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnectrequest_message(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnectrequest_message"); });
}

int64_t uniffi_selmedex_sdk_fn_method_nostrconnectrequest_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnectrequest_timestamp"); });
}

int8_t uniffi_selmedex_sdk_fn_method_nostrconnectrequest_approved(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_nostrconnectrequest_approved"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_rebroadcast_all_events(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_rebroadcast_all_events"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_republish_shared_key_for_policy(void* ptr, void* policyId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_republish_shared_key_for_policy"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_new_nostr_connect_session(void* ptr, void* uri, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_new_nostr_connect_session"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_sessions(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_sessions"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_disconnect_nostr_connect_session(void* ptr, void* appPublicKey, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_disconnect_nostr_connect_session"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_requests(void* ptr, int8_t approved, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_requests"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_approve_nostr_connect_request(void* ptr, void* eventId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_approve_nostr_connect_request"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_reject_nostr_connect_request(void* ptr, void* eventId, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_reject_nostr_connect_request"); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_auto_approve_nostr_connect_requests(void* ptr, void* appPublicKey, RustBuffer duration, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_auto_approve_nostr_connect_requests"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_handle_sync(void* ptr, int64_t handler, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_handle_sync"); });
}

void uniffi_selmedex_sdk_fn_init_callback_synchandler(ForeignCallback callbackStub, RustCallStatus* status) {
    ffi_guard(status, [&] { sync_callback = callbackStub; });
}

}
