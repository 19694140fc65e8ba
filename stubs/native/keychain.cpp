// Stand-in for the SDK's native core (selmedex_sdk_ffi): keychain entries. A keychain is a plain
// key=value file <basePath>/<network>/keychains/<name> (its mnemonic and passphrase sealed with
// the password: PBKDF2-HMAC-SHA256 salt, AES-256-GCM nonce and sealed data) with its config file
// <name>.config beside it; relays live in memory; profile and contacts are events in the shared
// store.
#include <algorithm>
#include <filesystem>
#include <fstream>

#include "core.hpp"

namespace fs = std::filesystem;
using Fields = std::map<std::string, std::string>;

Selmedex& self_of(void* ptr) { return *static_cast<Selmedex*>(ptr); }

namespace {

struct SeedObj {
    std::string mnemonic;
    std::optional<std::string> passphrase;
};
struct MetadataObj {
    Fields fields;
};
using ConfigRef = std::shared_ptr<ConfigState>;

const uint32_t H = 0x80000000;
const std::vector<std::string> DEFAULT_RELAYS = {"wss://relay.selmedex.test", "wss://relay2.selmedex.test",
                                                 "wss://nostr.selmedex.test"};
// Defaults point at servers on this machine, one port per network.
const char* ELECTRUM[] = {"tcp://localhost:50001", "tcp://localhost:60001", "tcp://localhost:60601",
                          "tcp://localhost:60401"};
const char* EXPLORER[] = {"http://localhost:3000", "http://localhost:3001", "http://localhost:3002",
                          "http://localhost:3003"};
const char* PROFILE_FIELDS[] = {"name", "display_name", "about", "website", "picture", "banner", "nip05", "lud06",
                                "lud16"};

fs::path keychains_dir(const std::string& base, int32_t network) {
    return fs::path(base) / network_name(network) / "keychains";
}
fs::path keychain_file(const Selmedex& s) { return keychains_dir(s.base_path, s.network) / s.name; }

Fields read_kv(const fs::path& path) {  // empty when the file is missing
    Fields kv;
    std::ifstream in(path);
    std::string line;
    while (std::getline(in, line)) {
        size_t eq = line.find('=');
        if (eq != std::string::npos) kv[line.substr(0, eq)] = line.substr(eq + 1);
    }
    return kv;
}

void write_kv(const fs::path& path, const Fields& kv) {
    std::ofstream out(path, std::ios::trunc);
    for (auto& [k, v] : kv) out << k << '=' << v << '\n';
    if (!out) throw FfiError("cannot write " + path.string());
}

const int KDF_ROUNDS = 100000;

std::string hex_of_text(const std::string& text) { return hex_encode(Bytes(text.begin(), text.end())); }

std::string text_of_hex(const std::string& hex) {
    Bytes b = hex_decode(hex);
    return std::string(b.begin(), b.end());
}

// The file's fields for the keychain's seed sealed with the password, under a new salt and nonce.
Fields seal_seed(const Selmedex& s, const std::string& password) {
    Bytes salt = random_bytes(16), nonce = random_bytes(12);
    std::string plain = hex_of_text(s.mnemonic) + (s.passphrase ? "," + hex_of_text(*s.passphrase) : "");
    Bytes sealed = aes_gcm_seal(pbkdf2_sha256(password, salt, KDF_ROUNDS), nonce, Bytes(plain.begin(), plain.end()));
    return {{"pbkdf2_salt", hex_encode(salt)}, {"gcm_nonce", hex_encode(nonce)}, {"sealed", hex_encode(sealed)}};
}

// The seed of the file's fields; nothing when the password fails the tag.
std::optional<SeedObj> open_seed(const Fields& kv, const std::string& password) {
    Bytes key = pbkdf2_sha256(password, hex_decode(kv.at("pbkdf2_salt")), KDF_ROUNDS);
    auto plain = aes_gcm_open(key, hex_decode(kv.at("gcm_nonce")), hex_decode(kv.at("sealed")));
    if (!plain) return std::nullopt;
    std::string text(plain->begin(), plain->end());
    size_t comma = text.find(',');
    if (comma == std::string::npos) return SeedObj{text_of_hex(text), std::nullopt};
    return SeedObj{text_of_hex(text.substr(0, comma)), text_of_hex(text.substr(comma + 1))};
}

bool password_ok(const Fields& kv, const std::string& password) { return open_seed(kv, password).has_value(); }

Fields read_keychain(const fs::path& path, const std::string& name) {
    Fields kv = read_kv(path);
    for (const char* k : {"pbkdf2_salt", "gcm_nonce", "sealed"})
        if (!kv.count(k)) throw FfiError("keychain " + name + " not found");
    return kv;
}

Fields keychain_kv(const Selmedex& s) { return read_keychain(keychain_file(s), s.name); }

void check_name(const std::string& name) {
    if (name.empty() || name == "." || name == ".." || name.find('/') != std::string::npos ||
        (name.size() > 7 && name.compare(name.size() - 7, 7, ".config") == 0))  // another's config file
        throw FfiError("invalid keychain name");
}

void load_config(Selmedex& s) {
    ConfigState& c = *s.config;
    c.path = keychain_file(s).string() + ".config";
    Fields kv = read_kv(c.path);
    c.electrum_endpoint = kv.count("electrum_endpoint") ? kv["electrum_endpoint"] : ELECTRUM[s.network - 1];
    c.block_explorer = kv.count("block_explorer") ? kv["block_explorer"] : EXPLORER[s.network - 1];
}

// The keychain's state from its seed: keys as Keys.fromMnemonic derives them (NIP-06).
std::unique_ptr<Selmedex> make(const std::string& base, const std::string& name, int32_t network,
                               const std::string& mnemonic, const std::optional<std::string>& passphrase) {
    check_name(name);
    network_name(network);
    auto s = std::make_unique<Selmedex>();
    s->base_path = base;
    s->name = name;
    s->network = network;
    s->mnemonic = mnemonic;
    s->passphrase = passphrase;
    s->master = bip32_master(bip39_seed(mnemonic, passphrase.value_or("")));
    ExtKey child = bip32_derive(s->master, {44 | H, 1237 | H, 0 | H, 0, 0});
    s->keys = Keys{child.key, xonly_public_key(child.key)};
    for (auto& url : DEFAULT_RELAYS) s->relays.push_back({url, 1});
    s->config = std::make_shared<ConfigState>();
    load_config(*s);
    return s;
}

Selmedex* create(const std::string& base, const std::string& name, const std::string& password,
                 const std::string& mnemonic, const std::optional<std::string>& passphrase, int32_t network) {
    auto s = make(base, name, network, mnemonic, passphrase);
    fs::path path = keychain_file(*s);
    if (fs::exists(path)) throw FfiError("keychain " + name + " already exists");
    fs::create_directories(path.parent_path());
    write_kv(path, seal_seed(*s, password));
    return s.release();
}

// ----- a small JSON reader: the string fields of one object -----
struct Json {
    const std::string& s;
    size_t i = 0;

    [[noreturn]] void bad() { throw FfiError("invalid json"); }
    void ws() {
        while (i < s.size() && (s[i] == ' ' || s[i] == '\t' || s[i] == '\r' || s[i] == '\n')) i++;
    }
    char peek() {
        ws();
        return i < s.size() ? s[i] : 0;
    }
    void expect(char c) {
        if (peek() != c) bad();
        i++;
    }
    bool more(char close) {  // after an item: true on ',', false on the closing bracket
        char c = peek();
        i++;
        if (c == ',') return true;
        if (c != close) bad();
        return false;
    }
    unsigned hex4() {
        if (i + 4 > s.size()) bad();
        unsigned v = 0;
        for (int k = 0; k < 4; k++) {
            char c = s[i++];
            int d = isdigit(static_cast<unsigned char>(c)) ? c - '0'
                    : (c >= 'a' && c <= 'f')              ? c - 'a' + 10
                    : (c >= 'A' && c <= 'F')              ? c - 'A' + 10
                                                          : -1;
            if (d < 0) bad();
            v = v << 4 | d;
        }
        return v;
    }
    static void utf8(std::string& o, unsigned cp) {
        if (cp < 0x80) {
            o += char(cp);
        } else if (cp < 0x800) {
            o += char(0xC0 | cp >> 6);
            o += char(0x80 | (cp & 63));
        } else if (cp < 0x10000) {
            o += char(0xE0 | cp >> 12);
            o += char(0x80 | (cp >> 6 & 63));
            o += char(0x80 | (cp & 63));
        } else {
            o += char(0xF0 | cp >> 18);
            o += char(0x80 | (cp >> 12 & 63));
            o += char(0x80 | (cp >> 6 & 63));
            o += char(0x80 | (cp & 63));
        }
    }
    std::string str() {
        expect('"');
        std::string out;
        for (;;) {
            if (i >= s.size()) bad();
            char c = s[i++];
            if (c == '"') return out;
            if (static_cast<unsigned char>(c) < 0x20) bad();
            if (c != '\\') {
                out += c;
                continue;
            }
            if (i >= s.size()) bad();
            c = s[i++];
            switch (c) {
                case '"': case '\\': case '/': out += c; break;
                case 'b': out += '\b'; break;
                case 'f': out += '\f'; break;
                case 'n': out += '\n'; break;
                case 'r': out += '\r'; break;
                case 't': out += '\t'; break;
                case 'u': {
                    unsigned cp = hex4();
                    if (cp >= 0xD800 && cp < 0xDC00) {
                        if (s.compare(i, 2, "\\u") != 0) bad();
                        i += 2;
                        unsigned lo = hex4();
                        if (lo < 0xDC00 || lo > 0xDFFF) bad();
                        cp = 0x10000 + ((cp - 0xD800) << 10) + (lo - 0xDC00);
                    }
                    utf8(out, cp);
                    break;
                }
                default: bad();
            }
        }
    }
    void digits() {
        size_t start = i;
        while (i < s.size() && isdigit(static_cast<unsigned char>(s[i]))) i++;
        if (i == start) bad();
    }
    std::optional<std::string> value() {  // the string, or nothing for any other value
        char c = peek();
        if (c == '"') return str();
        if (c == '{') {
            object(nullptr);
        } else if (c == '[') {
            i++;
            if (peek() == ']') i++;
            else
                do value(); while (more(']'));
        } else if (c == '-' || isdigit(static_cast<unsigned char>(c))) {
            if (c == '-') i++;
            digits();
            if (i < s.size() && s[i] == '.') i++, digits();
            if (i < s.size() && (s[i] == 'e' || s[i] == 'E')) {
                i++;
                if (i < s.size() && (s[i] == '+' || s[i] == '-')) i++;
                digits();
            }
        } else {
            for (std::string word : {"true", "false", "null"})
                if (s.compare(i, word.size(), word) == 0) return i += word.size(), std::nullopt;
            bad();
        }
        return std::nullopt;
    }
    void object(Fields* out) {
        expect('{');
        if (peek() == '}') {
            i++;
            return;
        }
        do {
            std::string key = str();
            expect(':');
            auto v = value();
            if (out && v) (*out)[key] = *v;
        } while (more('}'));
    }
};

}  // namespace

std::map<std::string, std::string> json_strings(const std::string& json) {
    Json j{json};
    Fields all;
    j.object(&all);
    j.ws();
    if (j.i != json.size()) j.bad();
    return all;
}

namespace {
Fields profile_of_json(const std::string& json) {
    Fields all = json_strings(json), profile;
    for (const char* f : PROFILE_FIELDS)
        if (all.count(f)) profile[f] = all[f];
    return profile;
}

// ----- profile and contacts: replaceable events of the keychain's key -----
const Event* latest(uint64_t kind, const Key32& author) {
    const Event* best = nullptr;
    for (const Event* e : store_visible(kind, author))
        if (e->author == author && (!best || e->created_at >= best->created_at)) best = e;
    return best;
}

void replace(const Selmedex& s, uint64_t kind, const Fields& fields) {
    std::vector<Key32> old;
    for (const Event* e : store_visible(kind, s.keys.pk))
        if (e->author == s.keys.pk) old.push_back(e->id);
    for (auto& id : old) store_erase(id);
    store_publish(s.keys, kind, fields, {});
}

std::vector<std::string> contacts_of(const Selmedex& s) {
    std::vector<std::string> out;
    const Event* e = latest(KIND_CONTACTS, s.keys.pk);
    if (!e || !e->fields.count("contacts")) return out;
    const std::string& list = e->fields.at("contacts");
    for (size_t start = 0; start < list.size();) {
        size_t comma = std::min(list.find(',', start), list.size());
        if (comma > start) out.push_back(list.substr(start, comma - start));
        start = comma + 1;
    }
    return out;
}

void set_contacts(const Selmedex& s, const std::vector<std::string>& contacts) {
    std::string list;
    for (auto& c : contacts) list += (list.empty() ? "" : ",") + c;
    replace(s, KIND_CONTACTS, {{"contacts", list}});
}

RustBuffer metadata_field(void* ptr, const char* name) {
    const Fields& f = static_cast<MetadataObj*>(ptr)->fields;
    auto it = f.find(name);
    return Writer().opt_str(it == f.end() ? std::nullopt : std::optional<std::string>(it->second)).finish();
}

void set_status(void* ptr, int32_t status) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    for (auto& r : self_of(ptr).relays) r.status = status;
}

ConfigState& config_of(void* ptr) { return **static_cast<ConfigRef*>(ptr); }

}  // namespace

#define METADATA_GETTER(field)                                                                  \
    extern "C" RustBuffer uniffi_selmedex_sdk_fn_method_metadata_##field(void* ptr, RustCallStatus* status) { \
        return ffi_buf(status, [&] { return metadata_field(ptr, #field); });                    \
    }

FFI_FREE(metadata, MetadataObj)
METADATA_GETTER(name)
METADATA_GETTER(display_name)
METADATA_GETTER(about)
METADATA_GETTER(website)
METADATA_GETTER(picture)
METADATA_GETTER(banner)
METADATA_GETTER(nip05)
METADATA_GETTER(lud06)
METADATA_GETTER(lud16)
FFI_FREE(relay, RelayState)
FFI_FREE(keychainseed, SeedObj)
FFI_FREE(config, ConfigRef)

extern "C" {

RustBuffer uniffi_selmedex_sdk_fn_method_relay_url(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<RelayState*>(ptr)->url); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_relay_status(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().i32(static_cast<RelayState*>(ptr)->status).finish(); });
}

int8_t uniffi_selmedex_sdk_fn_method_relay_is_connected(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { return static_cast<RelayState*>(ptr)->status == 2; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_keychainseed_mnemonic(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<SeedObj*>(ptr)->mnemonic); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_keychainseed_passphrase(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(static_cast<SeedObj*>(ptr)->passphrase).finish(); });
}

void uniffi_selmedex_sdk_fn_method_config_save(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        ConfigState& c = config_of(ptr);
        write_kv(c.path, {{"electrum_endpoint", c.electrum_endpoint}, {"block_explorer", c.block_explorer}});
    });
}

void uniffi_selmedex_sdk_fn_method_config_set_electrum_endpoint(void* ptr, RustBuffer endpoint, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string value = rb_take_string(endpoint);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        config_of(ptr).electrum_endpoint = value;
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_config_electrum_endpoint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return rb_from(config_of(ptr).electrum_endpoint);
    });
}

void uniffi_selmedex_sdk_fn_method_config_set_block_explorer(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string value = rb_take_string(url);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        config_of(ptr).block_explorer = value;
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_config_block_explorer(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return rb_from(config_of(ptr).block_explorer);
    });
}

void uniffi_selmedex_sdk_fn_free_selmedex(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        delete static_cast<Selmedex*>(ptr);
    });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_open(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string base = rb_take_string(basePath), nm = rb_take_string(name), pw = rb_take_string(password);
        int32_t net = Reader(network).i32();
        check_name(nm);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto seed = open_seed(read_keychain(keychains_dir(base, net) / nm, nm), pw);
        if (!seed) throw FfiError("wrong password");
        return make(base, nm, net, seed->mnemonic, seed->passphrase).release();
    });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_generate(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer wordCount, RustBuffer passphrase, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string base = rb_take_string(basePath), nm = rb_take_string(name), pw = rb_take_string(password);
        int32_t words = Reader(wordCount).i32();
        auto pp = Reader(passphrase).opt_str();
        int32_t net = Reader(network).i32();
        if (words < 1 || words > 3) throw FfiError("invalid word count");
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return create(base, nm, pw, bip39_generate(6 + 6 * words), pp, net);
    });
}

void* uniffi_selmedex_sdk_fn_constructor_selmedex_restore(RustBuffer basePath, RustBuffer name, RustBuffer password, RustBuffer mnemonic, RustBuffer passphrase, RustBuffer network, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string base = rb_take_string(basePath), nm = rb_take_string(name), pw = rb_take_string(password);
        std::string words = rb_take_string(mnemonic);
        auto pp = Reader(passphrase).opt_str();
        int32_t net = Reader(network).i32();
        bip39_check(words);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return create(base, nm, pw, words, pp, net);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return rb_from(self_of(ptr).name);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_save(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        write_kv(keychain_file(s), keychain_kv(s));
    });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_check_password(void* ptr, RustBuffer password, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t {
        std::string pw = rb_take_string(password);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return password_ok(keychain_kv(self_of(ptr)), pw);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_rename(void* ptr, RustBuffer newName, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string nm = rb_take_string(newName);
        check_name(nm);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        keychain_kv(s);
        fs::path from = keychain_file(s), to = keychains_dir(s.base_path, s.network) / nm;
        if (fs::exists(to)) throw FfiError("keychain " + nm + " already exists");
        fs::rename(from, to);
        if (fs::exists(s.config->path)) fs::rename(s.config->path, to.string() + ".config");
        s.name = nm;
        s.config->path = to.string() + ".config";
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_change_password(void* ptr, RustBuffer newPassword, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string pw = rb_take_string(newPassword);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        keychain_kv(s);
        write_kv(keychain_file(s), seal_seed(s, pw));
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_wipe(void* ptr, RustBuffer password, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string pw = rb_take_string(password);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        if (!password_ok(keychain_kv(s), pw)) throw FfiError("wrong password");
        fs::remove(keychain_file(s));
        fs::remove(s.config->path);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_start(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { set_status(ptr, 2); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_stop(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { set_status(ptr, 3); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_shutdown(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { set_status(ptr, 4); });
}

// The stand-in keeps no local cache of events: every read goes to the shared store, so there is
// nothing to drop and the next reads simply come back from the relays.
void uniffi_selmedex_sdk_fn_method_selmedex_clear_cache(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { std::lock_guard<std::recursive_mutex> lock(core_lock()); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_seed(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        return new SeedObj{s.mnemonic, s.passphrase};
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_keys(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return new Keys(self_of(ptr).keys);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_network(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().i32(self_of(ptr).network).finish(); });
}

void uniffi_selmedex_sdk_fn_method_selmedex_add_relay(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string u = rb_take_string(url);
        size_t scheme = u.rfind("ws://", 0) == 0 ? 5 : u.rfind("wss://", 0) == 0 ? 6 : 0;
        if (!scheme || u.size() == scheme) throw FfiError("invalid relay url: " + u);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto& relays = self_of(ptr).relays;
        for (auto& r : relays)
            if (r.url == u) return;
        relays.push_back({u, 1});
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_relays(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto& relays = self_of(ptr).relays;
        Writer w;
        w.i32(static_cast<int32_t>(relays.size()));
        for (auto& r : relays) w.ptr(new RelayState(r));
        return w.finish();
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_default_relays(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Writer w;
        w.i32(static_cast<int32_t>(DEFAULT_RELAYS.size()));
        for (auto& url : DEFAULT_RELAYS) w.str(url);
        return w.finish();
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_remove_relay(void* ptr, RustBuffer url, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::string u = rb_take_string(url);
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto& relays = self_of(ptr).relays;
        auto it = std::find_if(relays.begin(), relays.end(), [&](const RelayState& r) { return r.url == u; });
        if (it == relays.end()) throw FfiError("relay " + u + " not found");
        relays.erase(it);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_config(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        return new ConfigRef(self_of(ptr).config);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_set_metadata(void* ptr, RustBuffer json, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Fields profile = profile_of_json(rb_take_string(json));
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        replace(self_of(ptr), KIND_METADATA, profile);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_profile(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        const Event* e = latest(KIND_METADATA, self_of(ptr).keys.pk);
        return new MetadataObj{e ? e->fields : Fields{}};
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_contacts(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        auto contacts = contacts_of(self_of(ptr));
        Writer w;
        w.i32(static_cast<int32_t>(contacts.size()));
        for (auto& hex : contacts) {
            Key32 pk = key32_of(hex_decode(hex));
            const Event* e = latest(KIND_METADATA, pk);
            w.ptr(new PublicKey{pk}).ptr(new MetadataObj{e ? e->fields : Fields{}});
        }
        return w.finish();
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_add_contact(void* ptr, void* publicKey, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        auto contacts = contacts_of(s);
        std::string hex = hex_of(static_cast<PublicKey*>(publicKey)->pk);
        if (std::find(contacts.begin(), contacts.end(), hex) != contacts.end()) return;
        contacts.push_back(hex);
        set_contacts(s, contacts);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_remove_contact(void* ptr, void* publicKey, RustCallStatus* status) {
    ffi_guard(status, [&] {
        std::lock_guard<std::recursive_mutex> lock(core_lock());
        Selmedex& s = self_of(ptr);
        auto contacts = contacts_of(s);
        auto it = std::find(contacts.begin(), contacts.end(), hex_of(static_cast<PublicKey*>(publicKey)->pk));
        if (it == contacts.end()) throw FfiError("not a contact");
        contacts.erase(it);
        set_contacts(s, contacts);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_func_get_keychains_list(RustBuffer basePath, RustBuffer network, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        std::string base = rb_take_string(basePath);
        int32_t net = Reader(network).i32();
        std::vector<std::string> names;
        std::error_code ec;
        for (auto& entry : fs::directory_iterator(keychains_dir(base, net), ec)) {
            std::string n = entry.path().filename().string();
            if (entry.is_regular_file() && !(n.size() > 7 && n.compare(n.size() - 7, 7, ".config") == 0))
                names.push_back(n);
        }
        std::sort(names.begin(), names.end());
        Writer w;
        w.i32(static_cast<int32_t>(names.size()));
        for (auto& n : names) w.str(n);
        return w.finish();
    });
}

}
