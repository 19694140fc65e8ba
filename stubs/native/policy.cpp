// Stand-in for the SDK's native core (selmedex_sdk_ffi): descriptors, policy templates, policies,
// signers and shared signers. Policies and signers are events of the shared store (the relays).
#include <algorithm>
#include <functional>

#include "core.hpp"

namespace {
struct Descriptor {
    std::string str;
};
// A template keeps its data and builds its descriptor when a policy is saved from it, so that a
// bad threshold is reported there (the template constructors carry no error type).
struct RecoveryTemplate {
    std::function<std::string()> tail;  // and_v(v:multi(t,R1,...),after(n)|older(n))
};
struct PolicyTemplate {
    std::function<std::string()> build;
};
struct Policy {
    std::string name, description, descriptor;
};
struct GetPolicy {
    Key32 id;
    Policy policy;
    std::optional<uint64_t> last_sync;
};
struct Signer {
    std::string name, fingerprint, descriptor;
    int32_t type;  // SignerType: 1 SEED, 2 HARDWARE, 3 AIR_GAP
};
struct GetSigner {
    Key32 id;
    Signer signer;
};
struct SharedSigner {
    std::string fingerprint, descriptor;
};
struct GetSharedSigner {
    Key32 id;
    Key32 owner;
    SharedSigner shared;
};

using Lock = std::lock_guard<std::recursive_mutex>;

// tr|wsh|sh|wpkh|pkh(...), brackets balanced, the outer one closing at the end
std::string check_descriptor(const std::string& s) {
    size_t open = s.find('(');
    static const std::set<std::string> heads{"tr", "wsh", "sh", "wpkh", "pkh"};
    if (open == std::string::npos || !heads.count(s.substr(0, open))) throw FfiError("invalid descriptor");
    std::string stack;
    for (size_t i = open; i < s.size(); ++i) {
        char c = s[i];
        if (c == '(' || c == '[') stack += c;
        if (c == ')' || c == ']') {
            if (stack.empty() || stack.back() != (c == ')' ? '(' : '[')) throw FfiError("invalid descriptor");
            stack.pop_back();
            if (stack.empty() && i + 1 != s.size()) throw FfiError("invalid descriptor");
        }
    }
    if (!stack.empty()) throw FfiError("invalid descriptor");
    return s;
}

std::vector<std::string> descriptors_of(RustBuffer buf) {
    Reader r(buf);
    std::vector<std::string> out;
    for (int32_t n = r.i32(); n > 0; --n) out.push_back(static_cast<Descriptor*>(r.ptr())->str);
    return out;
}

std::set<std::string> public_keys_of(RustBuffer buf) {
    Reader r(buf);
    std::set<std::string> out;
    for (int32_t n = r.i32(); n > 0; --n) out.insert(hex_of(static_cast<PublicKey*>(r.ptr())->pk));
    return out;
}

// multi(t,K1,...), checking 0 < t <= number of keys
std::string multi(uint64_t threshold, const std::vector<std::string>& keys) {
    if (threshold == 0 || threshold > keys.size()) throw FfiError("threshold out of range");
    std::string out = "multi(" + std::to_string(threshold);
    for (const auto& k : keys) out += "," + k;
    return out + ")";
}

const Event& visible(const Selmedex& self, void* id, uint64_t kind, const char* what) {
    return store_get(static_cast<EventId*>(id)->id, self.keys.pk, kind, std::string(what) + " not found");
}

Signer signer_of(const Event& e) {
    return {e.fields.at("name"), e.fields.at("fingerprint"), e.fields.at("descriptor"), std::stoi(e.fields.at("type"))};
}

std::string own_fingerprint(const Selmedex& self) {
    return bip32_fingerprint(self.master);
}

// The keychain's signer event (authored by it) with this id.
const Event& own_signer(const Selmedex& self, void* id) {
    const Event& e = visible(self, id, KIND_SIGNER, "signer");
    if (e.author != self.keys.pk) throw FfiError("signer not found");
    return e;
}

Key32 share(const Selmedex& self, const Event& signer, const std::string& pk_hex) {
    std::string signer_id = hex_of(signer.id);
    for (const Event* e : store_visible(KIND_SHARED_SIGNER, self.keys.pk)) {
        if (e->author == self.keys.pk && e->fields.at("signer_id") == signer_id && e->shared_with.count(pk_hex))
            return e->id;  // already shared with that key
    }
    std::map<std::string, std::string> fields{{"signer_id", signer_id},
                                              {"fingerprint", signer.fields.at("fingerprint")},
                                              {"descriptor", signer.fields.at("descriptor")}};
    return store_publish(self.keys, KIND_SHARED_SIGNER, fields, {pk_hex}).id;
}

// Shared signers the keychain received (from owner only, when given).
RustBuffer received(const Selmedex& self, const Key32* owner) {
    std::vector<void*> items;
    for (const Event* e : store_visible(KIND_SHARED_SIGNER, self.keys.pk)) {
        if (e->author == self.keys.pk || (owner && e->author != *owner)) continue;
        items.push_back(new GetSharedSigner{
            e->id, e->author, {e->fields.at("fingerprint"), e->fields.at("descriptor")}});
    }
    Writer w;
    w.i32(static_cast<int32_t>(items.size()));
    for (void* p : items) w.ptr(p);
    return w.finish();
}

// Publishes the policy, then its shared key to the members.
void* save_policy(Selmedex& self, const std::string& name, const std::string& description,
                  const std::string& descriptor, const std::set<std::string>& members) {
    std::map<std::string, std::string> fields{{"name", name}, {"description", description}, {"descriptor", descriptor}};
    const Event& policy = store_publish(self.keys, KIND_POLICY, fields, members);
    store_publish(self.keys, KIND_SHARED_KEY, {{"policy_id", hex_of(policy.id)}, {"shared_key", hex_of(random_secret_key())}},
                  event_members(policy));
    return new EventId{policy.id};
}

// "name(arg,...)" split at its top-level commas; an expression without brackets has no args.
struct Fragment {
    std::string name;
    std::vector<std::string> args;
};
Fragment fragment_of(const std::string& s) {
    size_t open = s.find('(');
    if (open == std::string::npos || s.back() != ')') return {s, {}};
    Fragment f{s.substr(0, open), {}};
    int depth = 0;
    size_t start = open + 1;
    for (size_t i = start; i + 1 < s.size(); ++i) {
        if (s[i] == '(' || s[i] == '[') depth++;
        if (s[i] == ')' || s[i] == ']') depth--;
        if (s[i] == ',' && depth == 0) {
            f.args.push_back(s.substr(start, i - start));
            start = i + 1;
        }
    }
    f.args.push_back(s.substr(start, s.size() - 1 - start));
    return f;
}

uint64_t number_of(const std::string& s) {
    if (s.empty() || s.size() > 10 || s.find_first_not_of("0123456789") != std::string::npos)
        throw FfiError("invalid number in descriptor: " + s);
    return std::stoull(s);
}

// The hex of a key expression: inside tr(...), after [fingerprint/path], before a /path.
std::string key_hex(std::string k) {
    Fragment f = fragment_of(k);
    if (f.name == "tr" && f.args.size() == 1) k = f.args[0];
    if (!k.empty() && k[0] == '[') k = k.substr(std::min(k.find(']'), k.size() - 1) + 1);
    return k.substr(0, k.find('/'));
}
}  // namespace

const Event* policy_event(const Selmedex& self, const Key32& policy_id) {
    Lock lock(core_lock());
    EventId id{policy_id};
    return &visible(self, &id, KIND_POLICY, "policy");
}

bool descriptor_satisfied(const std::string& descriptor, const std::set<std::string>& keys,
                          const std::function<bool(const std::string&, uint64_t)>& lock_ok) {
    Fragment f = fragment_of(descriptor);
    std::string name = f.name.substr(f.name.find(':') + 1);  // wrappers such as v: change nothing here
    auto count = [&](auto&& holds) {
        uint64_t n = 0;
        for (size_t i = 1; i < f.args.size(); ++i) n += holds(f.args[i]);
        return n;
    };
    auto satisfied = [&](const std::string& d) { return descriptor_satisfied(d, keys, lock_ok); };
    if (f.args.empty()) throw FfiError("unsupported descriptor fragment: " + descriptor);
    if ((name == "wsh" || name == "sh") && f.args.size() == 1) return satisfied(f.args[0]);
    if ((name == "tr" || name == "wpkh" || name == "pkh" || name == "pk") && f.args.size() == 1)
        return keys.count(key_hex(f.args[0])) > 0;
    if (name == "multi") return count([&](const std::string& k) { return keys.count(key_hex(k)) > 0; }) >= number_of(f.args[0]);
    if (name == "thresh") return count(satisfied) >= number_of(f.args[0]);
    if (name == "after" || name == "older") return lock_ok(name, number_of(f.args[0]));
    if (name.rfind("and_", 0) == 0) return std::all_of(f.args.begin(), f.args.end(), satisfied);
    if (name.rfind("or_", 0) == 0) return std::any_of(f.args.begin(), f.args.end(), satisfied);
    throw FfiError("unsupported descriptor fragment: " + name);
}

std::string signer_key(const Selmedex& self) {
    uint32_t coin = self.network == 1 ? 0 : 1, h = 0x80000000u;
    return hex_of(xonly_public_key(bip32_derive(self.master, {86 | h, coin | h, h}).key));
}

FFI_FREE(descriptor, Descriptor)
FFI_FREE(recoverytemplate, RecoveryTemplate)
FFI_FREE(policytemplate, PolicyTemplate)
FFI_FREE(policy, Policy)
FFI_FREE(getpolicy, GetPolicy)
FFI_FREE(signer, Signer)
FFI_FREE(getsigner, GetSigner)
FFI_FREE(sharedsigner, SharedSigner)
FFI_FREE(getsharedsigner, GetSharedSigner)

extern "C" {

// ----- descriptors and templates -----

void* uniffi_selmedex_sdk_fn_constructor_descriptor_from_str(RustBuffer str, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Descriptor{check_descriptor(rb_take_string(str))}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_descriptor_to_str(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Descriptor*>(ptr)->str); });
}

void* uniffi_selmedex_sdk_fn_constructor_recoverytemplate_social_recovery(int64_t threshold, RustBuffer keys, int32_t after, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        auto k = descriptors_of(keys);
        uint64_t t = threshold;
        return new RecoveryTemplate{[=] { return "and_v(v:" + multi(t, k) + ",after(" + std::to_string(uint32_t(after)) + "))"; }};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_recoverytemplate_inheritance(int64_t threshold, RustBuffer keys, int32_t older, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        auto k = descriptors_of(keys);
        uint64_t t = threshold;
        return new RecoveryTemplate{[=] { return "and_v(v:" + multi(t, k) + ",older(" + std::to_string(uint32_t(older)) + "))"; }};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_multisig(int64_t threshold, RustBuffer keys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        auto k = descriptors_of(keys);
        uint64_t t = threshold;
        return new PolicyTemplate{[=] { return "wsh(" + multi(t, k) + ")"; }};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_recovery(void* myKey, void* recovery, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string key = static_cast<Descriptor*>(myKey)->str;
        auto tail = static_cast<RecoveryTemplate*>(recovery)->tail;
        return new PolicyTemplate{[=] { return "wsh(or_d(pk(" + key + ")," + tail() + "))"; }};
    });
}

void* uniffi_selmedex_sdk_fn_constructor_policytemplate_hold(void* myKey, int32_t after, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string key = static_cast<Descriptor*>(myKey)->str;
        return new PolicyTemplate{[=] { return "wsh(and_v(v:pk(" + key + "),after(" + std::to_string(uint32_t(after)) + ")))"; }};
    });
}

// ----- policies -----

RustBuffer uniffi_selmedex_sdk_fn_method_policy_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Policy*>(ptr)->name); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_policy_description(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Policy*>(ptr)->description); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_policy_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Policy*>(ptr)->descriptor); });
}

void* uniffi_selmedex_sdk_fn_method_getpolicy_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetPolicy*>(ptr)->id}; });
}

void* uniffi_selmedex_sdk_fn_method_getpolicy_policy(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Policy(static_cast<GetPolicy*>(ptr)->policy); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getpolicy_last_sync(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        const auto& secs = static_cast<GetPolicy*>(ptr)->last_sync;
        return secs ? Writer().i8(1).ptr(new Timestamp{*secs}).finish() : Writer().i8(0).finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_save_policy(void* ptr, RustBuffer name, RustBuffer description, RustBuffer descriptor, RustBuffer publicKeys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string policy_name = rb_take_string(name), policy_description = rb_take_string(description), policy_descriptor = rb_take_string(descriptor);
        auto members = public_keys_of(publicKeys);
        Lock lock(core_lock());
        return save_policy(self_of(ptr), policy_name, policy_description, check_descriptor(policy_descriptor), members);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_save_policy_from_template(void* ptr, RustBuffer name, RustBuffer description, void* template_, RustBuffer publicKeys, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string policy_name = rb_take_string(name), policy_description = rb_take_string(description);
        auto members = public_keys_of(publicKeys);
        std::string policy_descriptor = static_cast<PolicyTemplate*>(template_)->build();
        Lock lock(core_lock());
        return save_policy(self_of(ptr), policy_name, policy_description, policy_descriptor, members);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_policies(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Lock lock(core_lock());
        auto events = store_visible(KIND_POLICY, self_of(ptr).keys.pk);
        Writer w;
        w.i32(static_cast<int32_t>(events.size()));
        for (const Event* e : events) {
            const auto& f = e->fields;
            w.ptr(new GetPolicy{e->id, {f.at("name"), f.at("description"), f.at("descriptor")}, last_sync(hex_of(e->id))});
        }
        return w.finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_policy_by_id(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Lock lock(core_lock());
        const Event& e = visible(self_of(ptr), policyId, KIND_POLICY, "policy");
        const auto& f = e.fields;
        return new GetPolicy{e.id, {f.at("name"), f.at("description"), f.at("descriptor")}, last_sync(hex_of(e.id))};
    });
}

// Any member may delete a policy; it is gone for all of them, with its proposals and their approvals.
void uniffi_selmedex_sdk_fn_method_selmedex_delete_policy_by_id(void* ptr, void* policyId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        Key32 id = visible(self, policyId, KIND_POLICY, "policy").id;
        std::vector<Key32> gone;
        for (uint64_t kind : {KIND_PROPOSAL, KIND_APPROVAL})
            for (const Event* e : store_visible(kind, self.keys.pk))
                if (e->fields.at("policy_id") == hex_of(id)) gone.push_back(e->id);
        for (const Key32& e : gone) store_erase(e);
        store_erase(id);
    });
}

// ----- signers -----

RustBuffer uniffi_selmedex_sdk_fn_method_signer_name(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Signer*>(ptr)->name); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_fingerprint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<Signer*>(ptr)->fingerprint); });
}

void* uniffi_selmedex_sdk_fn_method_signer_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Descriptor{static_cast<Signer*>(ptr)->descriptor}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_signer_type(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().i32(static_cast<Signer*>(ptr)->type).finish(); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_signer_display(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        auto* s = static_cast<Signer*>(ptr);
        return rb_from(s->name + " (" + s->fingerprint + ")");
    });
}

void* uniffi_selmedex_sdk_fn_method_getsigner_signer_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetSigner*>(ptr)->id}; });
}

void* uniffi_selmedex_sdk_fn_method_getsigner_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Signer(static_cast<GetSigner*>(ptr)->signer); });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_selmedex_signer_exists(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        for (const Event* e : store_visible(KIND_SIGNER, self.keys.pk)) {
            if (e->author == self.keys.pk && e->fields.at("fingerprint") == own_fingerprint(self)) return 1;
        }
        return 0;
    });
}

// The keychain's own signer: its master fingerprint and tr([fp/86'/coin'/0']<x-only key>).
void* uniffi_selmedex_sdk_fn_method_selmedex_save_selmedex_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Lock lock(core_lock());
        Selmedex& self = self_of(ptr);
        std::string fp = own_fingerprint(self);
        for (const Event* e : store_visible(KIND_SIGNER, self.keys.pk)) {
            if (e->author == self.keys.pk && e->fields.at("fingerprint") == fp) throw FfiError("signer already exists");
        }
        std::string desc = "tr([" + fp + "/86'/" + (self.network == 1 ? "0" : "1") + "'/0']" + signer_key(self) + ")";
        std::map<std::string, std::string> fields{{"name", "Selmedex"}, {"fingerprint", fp}, {"descriptor", desc}, {"type", "1"}};
        return new EventId{store_publish(self.keys, KIND_SIGNER, fields, {}).id};
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_signers(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        std::vector<void*> items;
        for (const Event* e : store_visible(KIND_SIGNER, self.keys.pk)) {
            if (e->author == self.keys.pk) items.push_back(new GetSigner{e->id, signer_of(*e)});
        }
        Writer w;
        w.i32(static_cast<int32_t>(items.size()));
        for (void* p : items) w.ptr(p);
        return w.finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_signer_by_id(void* ptr, void* signerId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Lock lock(core_lock());
        const Event& e = own_signer(self_of(ptr), signerId);
        return new GetSigner{e.id, signer_of(e)};
    });
}

// Deleting a signer also revokes the shares of it.
void uniffi_selmedex_sdk_fn_method_selmedex_delete_signer_by_id(void* ptr, void* signerId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        Key32 id = own_signer(self, signerId).id;
        for (const Event* e : store_authored(self.keys.pk)) {
            if (e->kind == KIND_SHARED_SIGNER && e->fields.at("signer_id") == hex_of(id)) store_erase(e->id);
        }
        store_erase(id);
    });
}

// ----- shared signers -----

RustBuffer uniffi_selmedex_sdk_fn_method_sharedsigner_fingerprint(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<SharedSigner*>(ptr)->fingerprint); });
}

void* uniffi_selmedex_sdk_fn_method_sharedsigner_descriptor(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Descriptor{static_cast<SharedSigner*>(ptr)->descriptor}; });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetSharedSigner*>(ptr)->id}; });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_owner_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new PublicKey{static_cast<GetSharedSigner*>(ptr)->owner}; });
}

void* uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new SharedSigner(static_cast<GetSharedSigner*>(ptr)->shared); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_share_signer(void* ptr, void* signerId, void* publicKey, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        return new EventId{share(self, own_signer(self, signerId), hex_of(static_cast<PublicKey*>(publicKey)->pk))};
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_share_signer_to_multiple_public_keys(void* ptr, void* signerId, RustBuffer publicKeys, RustCallStatus* status) {
    ffi_guard(status, [&] {
        auto keys = public_keys_of(publicKeys);
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        const Event& signer = own_signer(self, signerId);
        for (const auto& pk : keys) share(self, signer, pk);
    });
}

// Only the owner revokes; the shared signer is gone for the key it was shared with.
void uniffi_selmedex_sdk_fn_method_selmedex_revoke_shared_signer(void* ptr, void* sharedSignerId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Lock lock(core_lock());
        const Selmedex& self = self_of(ptr);
        const Event& e = visible(self, sharedSignerId, KIND_SHARED_SIGNER, "shared signer");
        if (e.author != self.keys.pk) throw FfiError("shared signer not found");
        Key32 id = e.id;
        store_erase(id);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_revoke_all_shared_signers(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] {
        Lock lock(core_lock());
        std::vector<Key32> ids;
        for (const Event* e : store_authored(self_of(ptr).keys.pk)) {
            if (e->kind == KIND_SHARED_SIGNER) ids.push_back(e->id);
        }
        for (const Key32& id : ids) store_erase(id);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Lock lock(core_lock());
        return received(self_of(ptr), nullptr);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers_by_public_key(void* ptr, void* publicKey, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Lock lock(core_lock());
        return received(self_of(ptr), &static_cast<PublicKey*>(publicKey)->pk);
    });
}

}
