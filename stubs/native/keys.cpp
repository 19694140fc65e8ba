// Stand-in for the SDK's native core (selmedex_sdk_ffi): keys, event ids, timestamps, the logger and
// the shared helpers of core.hpp.
#include <atomic>
#include <ctime>
#include <filesystem>
#include <fstream>
#include <thread>

#include "core.hpp"

// ----- shared helpers (core.hpp) -----
uint64_t now_secs() { return (uint64_t)time(nullptr); }

std::string hex_of(const Key32& k) { return hex_encode(Bytes(k.begin(), k.end())); }

Key32 key32_of(const Bytes& b) {
    if (b.size() != 32) throw FfiError("expected 32 bytes");
    Key32 k;
    std::copy(b.begin(), b.end(), k.begin());
    return k;
}

static std::string bech_of(const std::string& hrp, const Key32& k) { return bech32_encode(hrp, Bytes(k.begin(), k.end())); }

std::string npub(const Key32& pk) { return bech_of("npub", pk); }

Key32 nip01_id(const Key32& pubkey, uint64_t created_at, uint64_t kind,
               const std::vector<std::vector<std::string>>& tags, const std::string& content) {
    std::string json = "[0,\"" + hex_of(pubkey) + "\"," + std::to_string(created_at) + "," + std::to_string(kind) + ",[";
    for (size_t i = 0; i < tags.size(); i++) {
        json += i ? ",[" : "[";
        for (size_t j = 0; j < tags[i].size(); j++) json += (j ? "," : "") + json_quote(tags[i][j]);
        json += "]";
    }
    return key32_of(sha256(json + "]," + json_quote(content) + "]"));
}

static std::mutex log_mutex;
static std::string log_path;

void log_line(const std::string& line) {
    std::lock_guard<std::mutex> lock(log_mutex);
    if (log_path.empty()) return;
    std::ofstream(log_path, std::ios::app) << now_secs() << " " << line << "\n";
}

std::string network_name(int32_t network) {
    static const char* names[] = {"bitcoin", "testnet", "signet", "regtest"};
    if (network < 1 || network > 4) throw FfiError("unknown network");
    return names[network - 1];
}

std::string network_hrp(int32_t network) {
    static const char* hrps[] = {"bc", "tb", "tb", "bcrt"};
    network_name(network);
    return hrps[network - 1];
}

// ----- parsing -----
static Key32 key_of_bech32(const std::string& text, const std::string& hrp) {
    Bech32Data d = bech32_decode(text);
    if (d.hrp != hrp) throw FfiError("expected a " + hrp + " bech32 string");
    return key32_of(d.data);
}

static std::string uri_body(const std::string& uri) {
    if (uri.rfind("nostr:", 0) != 0) throw FfiError("invalid nostr URI");
    return uri.substr(6);
}

static SecretKey* new_sk(const Key32& k) {
    if (!secret_key_valid(k)) throw FfiError("invalid secret key");
    return new SecretKey{k};
}

static PublicKey* new_pk(const Key32& k) {
    if (!xonly_valid(k)) throw FfiError("invalid public key");
    return new PublicKey{k};
}

static Keys* keys_of_sk(const Key32& sk) {
    if (!secret_key_valid(sk)) throw FfiError("invalid secret key");
    return new Keys{sk, xonly_public_key(sk)};
}

static Key32 sk_of_str(const std::string& s) {
    return s.rfind("nsec1", 0) == 0 ? key_of_bech32(s, "nsec") : key32_of(hex_decode(s));
}

static Key32 pk_of_str(const std::string& s) {
    Key32 k = s.rfind("npub1", 0) == 0 ? key_of_bech32(s, "npub") : key32_of(hex_decode(s));
    if (!xonly_valid(k)) throw FfiError("invalid public key");
    return k;
}

extern "C" {

// ----- Timestamp -----
FFI_FREE(timestamp, Timestamp)

void* uniffi_selmedex_sdk_fn_constructor_timestamp_now(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Timestamp{now_secs()}; });
}

void* uniffi_selmedex_sdk_fn_constructor_timestamp_from_secs(int64_t secs, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Timestamp{(uint64_t)secs}; });
}

int64_t uniffi_selmedex_sdk_fn_method_timestamp_as_secs(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { return (int64_t)static_cast<Timestamp*>(ptr)->secs; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_timestamp_to_human_datetime(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer {
        time_t t = (time_t) static_cast<Timestamp*>(ptr)->secs;
        struct tm tm;
        char out[64];
        gmtime_r(&t, &tm);
        strftime(out, sizeof out, "%Y-%m-%d %H:%M:%S", &tm);
        return rb_from(std::string(out));
    });
}

// ----- SecretKey -----
FFI_FREE(secretkey, SecretKey)

void* uniffi_selmedex_sdk_fn_constructor_secretkey_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new_sk(key32_of(hex_decode(rb_take_string(hex)))); });
}

void* uniffi_selmedex_sdk_fn_constructor_secretkey_from_bech32(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new_sk(key_of_bech32(rb_take_string(pk), "nsec")); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_secretkey_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(hex_of(static_cast<SecretKey*>(ptr)->sk)); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_secretkey_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(bech_of("nsec", static_cast<SecretKey*>(ptr)->sk)); });
}

// ----- PublicKey -----
FFI_FREE(publickey, PublicKey)

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new_pk(key32_of(hex_decode(rb_take_string(hex)))); });
}

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_bech32(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new_pk(key_of_bech32(rb_take_string(pk), "npub")); });
}

void* uniffi_selmedex_sdk_fn_constructor_publickey_from_nostr_uri(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new_pk(key_of_bech32(uri_body(rb_take_string(uri)), "npub")); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(hex_of(static_cast<PublicKey*>(ptr)->pk)); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(npub(static_cast<PublicKey*>(ptr)->pk)); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_publickey_to_nostr_uri(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from("nostr:" + npub(static_cast<PublicKey*>(ptr)->pk)); });
}

// ----- Keys -----
FFI_FREE(keys, Keys)

void* uniffi_selmedex_sdk_fn_constructor_keys_new(void* sk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return keys_of_sk(static_cast<SecretKey*>(sk)->sk); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_public_key(void* pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Keys{std::nullopt, static_cast<PublicKey*>(pk)->pk}; });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_sk_str(RustBuffer sk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return keys_of_sk(sk_of_str(rb_take_string(sk))); });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_from_pk_str(RustBuffer pk, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Keys{std::nullopt, pk_of_str(rb_take_string(pk))}; });
}

void* uniffi_selmedex_sdk_fn_constructor_keys_generate(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return keys_of_sk(random_secret_key()); });
}

// Searches random keys on numCores threads until the npub (after "npub1") or the hex starts with a prefix.
void* uniffi_selmedex_sdk_fn_constructor_keys_vanity(RustBuffer prefixes, int8_t bech32, int8_t numCores, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Reader r(prefixes);
        std::vector<std::string> list(r.i32());
        for (auto& p : list) p = r.str();
        const char* alphabet = bech32 ? "qpzry9x8gf2tvdw0s3jn54khce6mua7l" : "0123456789abcdef";
        if (list.empty()) throw FfiError("no prefixes");
        for (const auto& p : list)
            if (p.empty() || p.find_first_not_of(alphabet) != std::string::npos) throw FfiError("invalid vanity prefix: " + p);
        std::atomic<bool> found{false};
        std::mutex m;
        Key32 result{};
        auto search = [&] {
            while (!found) {
                Key32 sk = random_secret_key();
                Key32 pk = xonly_public_key(sk);
                std::string s = bech32 ? npub(pk).substr(5) : hex_of(pk);
                for (const auto& p : list)
                    if (s.rfind(p, 0) == 0) {
                        std::lock_guard<std::mutex> lock(m);
                        if (!found.exchange(true)) result = sk;
                    }
            }
        };
        std::vector<std::thread> threads;
        for (int i = 0; i < std::max(1, (int)(uint8_t)numCores); i++) threads.emplace_back(search);
        for (auto& t : threads) t.join();
        return keys_of_sk(result);
    });
}

// NIP-06: BIP39 seed, then BIP32 m/44'/1237'/0'/0/0.
void* uniffi_selmedex_sdk_fn_constructor_keys_from_mnemonic(RustBuffer mnemonic, RustBuffer passphrase, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string words = rb_take_string(mnemonic);
        std::string pass = Reader(passphrase).opt_str().value_or("");
        bip39_check(words);
        ExtKey k = bip32_derive(bip32_master(bip39_seed(words, pass)), {0x8000002c, 0x800004d5, 0x80000000, 0, 0});
        return keys_of_sk(k.key);
    });
}

void* uniffi_selmedex_sdk_fn_method_keys_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new PublicKey{static_cast<Keys*>(ptr)->pk}; });
}

void* uniffi_selmedex_sdk_fn_method_keys_secret_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Keys* k = static_cast<Keys*>(ptr);
        if (!k->sk) throw FfiError("keys have no secret key");
        return new SecretKey{*k->sk};
    });
}

// ----- EventId -----
FFI_FREE(eventid, EventId)

void* uniffi_selmedex_sdk_fn_constructor_eventid_new(void* pubkey, void* createdAt, int64_t kind, RustBuffer tags, RustBuffer content, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Reader r(tags);
        std::vector<std::vector<std::string>> list(r.i32());
        for (auto& tag : list) {
            tag.resize(r.i32());
            for (auto& s : tag) s = r.str();
        }
        std::string text = rb_take_string(content);
        return new EventId{nip01_id(static_cast<PublicKey*>(pubkey)->pk, static_cast<Timestamp*>(createdAt)->secs,
                                    (uint64_t)kind, list, text)};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_bytes(RustBuffer bytes, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Reader r(bytes);
        Bytes b(r.i32());
        for (auto& x : b) x = (uint8_t)r.i8();
        return new EventId{key32_of(b)};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_hex(RustBuffer hex, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{key32_of(hex_decode(rb_take_string(hex)))}; });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_bech32(RustBuffer id, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{key_of_bech32(rb_take_string(id), "note")}; });
}

void* uniffi_selmedex_sdk_fn_constructor_eventid_from_nostr_uri(RustBuffer uri, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{key_of_bech32(uri_body(rb_take_string(uri)), "note")}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_as_bytes(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Writer w;
        w.i32(32);
        for (uint8_t x : static_cast<EventId*>(ptr)->id) w.i8((int8_t)x);
        return w.finish();
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_hex(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(hex_of(static_cast<EventId*>(ptr)->id)); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_bech32(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(bech_of("note", static_cast<EventId*>(ptr)->id)); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_eventid_to_nostr_uri(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from("nostr:" + bech_of("note", static_cast<EventId*>(ptr)->id)); });
}

// ----- logger and version -----
void uniffi_selmedex_sdk_fn_func_init_logger(RustBuffer basePath, RustBuffer network, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string base = rb_take_string(basePath);
        std::filesystem::path dir = std::filesystem::path(base) / network_name(Reader(network).i32()) / "logs";
        std::error_code ec;
        std::filesystem::create_directories(dir, ec);
        if (ec) throw FfiError("cannot create " + dir.string());
        {
            std::lock_guard<std::mutex> lock(log_mutex);
            log_path = (dir / "selmedex.log").string();
        }
        log_line("logger started");
    });
}

RustBuffer uniffi_selmedex_sdk_fn_func_git_hash_version(RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(std::string(GIT_HASH)); });
}

}
