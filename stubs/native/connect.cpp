// Stand-in for the SDK's native core (selmedex_sdk_ffi): Nostr Connect (sessions and requests of
// connected apps) and sync notifications to the SyncHandler callbacks.
#include <atomic>
#include <chrono>

#include "core.hpp"

// The Kotlin function that delivers a Message to a SyncHandler, registered when the library loads.
static ForeignCallback sync_callback = nullptr;

// ----- sync -----
// A registered handler: the keychain it reports to and the Kotlin handle of the SyncHandler.
struct SyncState {
    Key32 pk;
    uint64_t handle;
    std::atomic<bool> aborted{false};
};
struct AbortHandle {
    std::shared_ptr<SyncState> state;
};
FFI_FREE(aborthandle, AbortHandle)

namespace {
std::vector<std::shared_ptr<SyncState>> handlers;  // the live ones
struct Pending {
    std::shared_ptr<SyncState> to;
    int32_t method;  // 1 handle(msg), 0 free the handle
    Bytes args;
};
std::vector<Pending> queue;
std::map<std::string, uint64_t> synced;  // policy id hex -> time of its last WalletSyncCompleted

void post(const std::shared_ptr<SyncState>& to, const Writer& msg) { queue.push_back({to, 1, msg.out}); }

Writer evh(int32_t variant) { return std::move(Writer().i32(1).i32(variant)); }
}  // namespace

void notify_event(const Event& e) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    std::string id = hex_of(e.id);
    for (auto& h : handlers) {
        if (!store_sees(e, h->pk)) continue;
        switch (e.kind) {
            case KIND_SHARED_KEY: post(h, evh(1).str(id)); break;
            case KIND_POLICY: post(h, evh(2).str(id)); break;
            case KIND_PROPOSAL: post(h, evh(3).str(id)); break;
            case KIND_APPROVAL: {
                auto it = e.fields.find("proposal_id");
                post(h, evh(4).str(it != e.fields.end() ? it->second : id));
                break;
            }
            case KIND_COMPLETED_PROPOSAL: post(h, evh(5).str(id)); break;
            case KIND_SIGNER: post(h, evh(6).str(id)); break;
            case KIND_SHARED_SIGNER: post(h, evh(e.author == h->pk ? 7 : 8).str(id)); break;
            case KIND_CONTACTS: post(h, evh(9)); break;
            case KIND_METADATA: post(h, evh(10).str(hex_of(e.author))); break;
            case KIND_NOSTR_CONNECT: post(h, evh(11).str(id)); break;
            default: break;  // sessions: nothing to tell
        }
    }
}

void notify_deletion(const Event& e) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    for (auto& h : handlers)
        if (store_sees(e, h->pk)) post(h, evh(13));
}

void notify_wallet(const std::string& policy_id_hex) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    Key32 id = key32_of(hex_decode(policy_id_hex));
    synced[policy_id_hex] = now_secs();
    for (auto& h : handlers)
        if (store_find(id, h->pk)) post(h, Writer().i32(2).str(policy_id_hex));
}

std::optional<uint64_t> last_sync(const std::string& policy_id_hex) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    auto it = synced.find(policy_id_hex);
    return it == synced.end() ? std::nullopt : std::optional<uint64_t>(it->second);
}

void notify_block() {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    for (auto& h : handlers) post(h, Writer().i32(3));
}

void deliver_pending() {
    std::vector<Pending> todo;
    {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        todo.swap(queue);
    }
    if (!sync_callback) return;
    for (const Pending& p : todo) {
        if (p.method == 1 && p.to->aborted) continue;
        RustBuffer out{0, 0, nullptr};
        static const uint8_t none = 0;  // Kotlin wants a non-null argsData, even for the free
        sync_callback(p.to->handle, p.method, p.args.empty() ? &none : p.args.data(), static_cast<int32_t>(p.args.size()), &out);
        if (out.data) rb_free(out);
    }
}

// ----- Nostr Connect -----
struct NostrConnectUri {
    Key32 pk;
    std::string relay, name;
    std::optional<std::string> url, description;
};
struct NostrConnectRequest {
    Key32 id, app;
    std::string message;
    uint64_t timestamp;
    bool approved;
};
FFI_FREE(nostrconnecturi, NostrConnectUri)
FFI_FREE(nostrconnectrequest, NostrConnectRequest)

namespace {
using Clock = std::chrono::steady_clock;
std::set<Key32> approved_requests;
std::map<std::pair<Key32, Key32>, Clock::time_point> auto_approve;  // (signer, app) -> until

[[noreturn]] void bad_uri() { throw FfiError("invalid nostrconnect uri"); }

Key32 key_of(const std::string& hex) {
    Bytes b = hex_decode(hex);
    if (b.size() != 32) throw FfiError("invalid public key");
    return key32_of(b);
}

std::string percent_decode(const std::string& s) {
    std::string out;
    for (size_t i = 0; i < s.size(); i++) {
        if (s[i] != '%') {
            out += s[i];
            continue;
        }
        if (i + 2 >= s.size()) bad_uri();
        Bytes b = hex_decode(s.substr(i + 1, 2));
        out += static_cast<char>(b[0]);
        i += 2;
    }
    return out;
}

// nostrconnect://<hex pubkey>?relay=<url>&metadata=<json with name, url, description>
NostrConnectUri parse_uri(const std::string& uri) {
    const std::string scheme = "nostrconnect://";
    size_t q = uri.find('?');
    if (uri.compare(0, scheme.size(), scheme) != 0 || q == std::string::npos) bad_uri();
    NostrConnectUri out;
    out.pk = key_of(uri.substr(scheme.size(), q - scheme.size()));
    if (!xonly_valid(out.pk)) throw FfiError("invalid public key");
    std::map<std::string, std::string> params;
    for (size_t pos = q + 1; pos <= uri.size();) {
        size_t end = uri.find('&', pos);
        if (end == std::string::npos) end = uri.size();
        std::string part = uri.substr(pos, end - pos);
        size_t eq = part.find('=');
        if (eq == std::string::npos) bad_uri();
        params[part.substr(0, eq)] = percent_decode(part.substr(eq + 1));
        pos = end + 1;
    }
    out.relay = params["relay"];
    if (out.relay.rfind("ws://", 0) != 0 && out.relay.rfind("wss://", 0) != 0) bad_uri();
    if (!params.count("metadata")) bad_uri();
    std::string json = params["metadata"];
    std::map<std::string, std::string> meta;
    try {
        meta = json_strings(json);
    } catch (const FfiError&) {
        bad_uri();
    }
    if (!meta.count("name")) bad_uri();
    out.name = meta["name"];
    if (meta.count("url")) out.url = meta["url"];
    if (meta.count("description")) out.description = meta["description"];
    return out;
}

NostrConnectUri& uri_of(void* ptr) { return *static_cast<NostrConnectUri*>(ptr); }
NostrConnectRequest& req_of(void* ptr) { return *static_cast<NostrConnectRequest*>(ptr); }

// The session events of the keychain with the app.
std::vector<const Event*> sessions(const Key32& signer, const std::optional<Key32>& app) {
    std::vector<const Event*> out;
    for (const Event* e : store_visible(KIND_NOSTR_CONNECT_SESSION, signer)) {
        if (e->author == signer && (!app || e->fields.at("app_public_key") == hex_of(*app))) out.push_back(e);
    }
    return out;
}

// A request the keychain received (kind KIND_NOSTR_CONNECT, from an app), else an error.
const Event& request_of(const Selmedex& self, void* event_id) {
    const Event& e = store_get(static_cast<EventId*>(event_id)->id, self.keys.pk, KIND_NOSTR_CONNECT, "unknown request");
    if (e.author == self.keys.pk) throw FfiError("unknown request");
    return e;
}
}  // namespace

extern "C" {

void uniffi_selmedex_sdk_fn_method_aborthandle_abort(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto& st = static_cast<AbortHandle*>(ptr)->state;
        if (st->aborted.exchange(true)) return;
        for (auto it = handlers.begin(); it != handlers.end(); ++it) {
            if (*it == st) {
                handlers.erase(it);
                break;
            }
        }
        queue.push_back({st, 0, {}});  // frees the Kotlin handle
    });
}

int8_t uniffi_selmedex_sdk_fn_method_aborthandle_is_aborted(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { return static_cast<AbortHandle*>(ptr)->state->aborted ? 1 : 0; });
}

void* uniffi_selmedex_sdk_fn_constructor_nostrconnecturi_from_string(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new NostrConnectUri(parse_uri(rb_take_string(uri))); });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnecturi_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new PublicKey{uri_of(ptr).pk}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_relay_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(uri_of(ptr).relay); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(uri_of(ptr).name); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(uri_of(ptr).url).finish(); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnecturi_description(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(uri_of(ptr).description).finish(); });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnectrequest_event_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{req_of(ptr).id}; });
}

void* uniffi_selmedex_sdk_fn_method_nostrconnectrequest_app_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new PublicKey{req_of(ptr).app}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_nostrconnectrequest_message(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(req_of(ptr).message); });
}

int64_t uniffi_selmedex_sdk_fn_method_nostrconnectrequest_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { return static_cast<int64_t>(req_of(ptr).timestamp); });
}

int8_t uniffi_selmedex_sdk_fn_method_nostrconnectrequest_approved(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { return req_of(ptr).approved ? 1 : 0; });
}

void uniffi_selmedex_sdk_fn_method_selmedex_rebroadcast_all_events(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        for (const Event* e : store_authored(self_of(ptr).keys.pk)) store_republish(*e);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_republish_shared_key_for_policy(void* ptr, void* policyId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& self = self_of(ptr);
        std::string policy = hex_of(policy_event(self, static_cast<EventId*>(policyId)->id)->id);
        for (const Event* e : store_visible(KIND_SHARED_KEY, self.keys.pk))
            if (e->fields.at("policy_id") == policy) return store_republish(*e);
        throw FfiError("shared key not found");
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_new_nostr_connect_session(void* ptr, void* uri, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& self = self_of(ptr);
        const NostrConnectUri& u = uri_of(uri);
        for (const Event* old : sessions(self.keys.pk, u.pk)) store_erase(old->id);
        std::map<std::string, std::string> fields{{"app_public_key", hex_of(u.pk)}, {"relay", u.relay}, {"name", u.name}};
        if (u.url) fields["url"] = *u.url;
        if (u.description) fields["description"] = *u.description;
        store_publish(self.keys, KIND_NOSTR_CONNECT_SESSION, fields, {});
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_sessions(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto list = sessions(self_of(ptr).keys.pk, std::nullopt);
        Writer w;
        w.i32(static_cast<int32_t>(list.size()));
        for (const Event* e : list) {
            auto& f = e->fields;
            auto opt = [&](const char* k) { return f.count(k) ? std::optional<std::string>(f.at(k)) : std::nullopt; };
            w.ptr(new NostrConnectUri{key_of(f.at("app_public_key")), f.at("relay"), f.at("name"), opt("url"), opt("description")});
            w.u64(e->created_at);
        }
        return w.finish();
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_disconnect_nostr_connect_session(void* ptr, void* appPublicKey, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        for (const Event* e : sessions(self_of(ptr).keys.pk, static_cast<PublicKey*>(appPublicKey)->pk)) store_erase(e->id);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_requests(void* ptr, int8_t approved, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        const Key32& me = self_of(ptr).keys.pk;
        std::vector<NostrConnectRequest*> out;
        for (const Event* e : store_visible(KIND_NOSTR_CONNECT, me)) {
            bool is_approved = approved_requests.count(e->id) > 0;
            if (e->author == me || is_approved != (approved != 0)) continue;
            out.push_back(new NostrConnectRequest{e->id, e->author, e->fields.at("message"), e->created_at, is_approved});
        }
        Writer w;
        w.i32(static_cast<int32_t>(out.size()));
        for (auto* r : out) w.ptr(r);
        return w.finish();
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_approve_nostr_connect_request(void* ptr, void* eventId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        approved_requests.insert(request_of(self_of(ptr), eventId).id);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_reject_nostr_connect_request(void* ptr, void* eventId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Key32 id = request_of(self_of(ptr), eventId).id;
        approved_requests.erase(id);
        store_erase(id);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_auto_approve_nostr_connect_requests(void* ptr, void* appPublicKey, RustBuffer duration, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Reader r(duration);
        uint64_t secs = r.u64();
        uint32_t nanos = r.u32();
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        const Key32& me = self_of(ptr).keys.pk;
        const Key32& app = static_cast<PublicKey*>(appPublicKey)->pk;
        auto_approve[{me, app}] = Clock::now() + std::chrono::seconds(secs) + std::chrono::nanoseconds(nanos);
        for (const Event* e : store_visible(KIND_NOSTR_CONNECT, me))
            if (e->author == app) approved_requests.insert(e->id);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_handle_sync(void* ptr, int64_t handler, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& self = self_of(ptr);
        auto st = std::make_shared<SyncState>();
        st->pk = self.keys.pk;
        st->handle = static_cast<uint64_t>(handler);
        handlers.push_back(st);
        self.sync = st;
        return new AbortHandle{st};
    });
}

void uniffi_selmedex_sdk_fn_init_callback_synchandler(ForeignCallback callbackStub, RustCallStatus* status) {
    ffi_guard(status, [&] { sync_callback = callbackStub; });
}

// Stand-in extra entry: a connected app (app_secret_hex) sends a request to the signer's key, as
// that app would. 0 when published, 1 when the signer has no session with the app, 2 on bad input.
int32_t selmedex_stub_nostr_connect_request(const char* app_secret_hex, const char* signer_public_key_hex,
                                            const char* message) {
    int32_t rc = 0;
    try {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Keys app;
        app.sk = key_of(app_secret_hex);
        if (!secret_key_valid(*app.sk)) throw FfiError("invalid secret key");
        app.pk = xonly_public_key(*app.sk);
        Key32 signer = key_of(signer_public_key_hex);
        if (sessions(signer, app.pk).empty()) {
            rc = 1;
        } else {
            const Event& e = store_publish(app, KIND_NOSTR_CONNECT, {{"message", message}}, {hex_of(signer)});
            auto it = auto_approve.find({signer, app.pk});
            if (it != auto_approve.end() && Clock::now() < it->second) approved_requests.insert(e.id);
        }
    } catch (const std::exception&) {
        rc = 2;
    }
    deliver_pending();
    return rc;
}

}
