// Stand-in for the SDK's native core (selmedex_sdk_ffi): the objects and the state that the parts
// of the stand-in share.
#pragma once
#include <cstdint>
#include <functional>
#include <map>
#include <memory>
#include <mutex>
#include <optional>
#include <set>
#include <string>
#include <vector>

#include "crypto.hpp"
#include "ffi.hpp"

// One lock over all state of the stand-in (store, chain, keychains); every entry that touches
// shared state holds it. Callbacks into Kotlin are made after it is released.
std::recursive_mutex& core_lock();

// ----- objects that several parts hand out (keys.cpp) -----
struct Timestamp {
    uint64_t secs;
};
struct SecretKey {
    Key32 sk;
};
struct PublicKey {
    Key32 pk;  // x-only
};
struct Keys {
    std::optional<Key32> sk;
    Key32 pk;
};
struct EventId {
    Key32 id;
};
uint64_t now_secs();
std::string npub(const Key32& pk);
// NIP-01 id of [0, pubkey, created_at, kind, tags, content]
Key32 nip01_id(const Key32& pubkey, uint64_t created_at, uint64_t kind,
               const std::vector<std::vector<std::string>>& tags, const std::string& content);
void log_line(const std::string& line);  // one line in the logger's file, once initLogger ran

// Network enum as FfiConverterTypeNetwork writes it: 1 BITCOIN, 2 TESTNET, 3 SIGNET, 4 REGTEST
std::string network_name(int32_t network);  // bitcoin, testnet, signet, regtest
std::string network_hrp(int32_t network);   // bc, tb, tb, bcrt

// ----- the relays: one store of published events for the whole process (store.cpp) -----
struct Event {
    Key32 id;
    Key32 author;
    uint64_t kind;
    uint64_t created_at;
    std::map<std::string, std::string> fields;  // the item's data, its content
    std::set<std::string> shared_with;          // hex x-only public keys besides the author
};
// Event kinds of the stand-in's items.
enum Kind : uint64_t {
    KIND_METADATA = 0,
    KIND_CONTACTS = 3,
    KIND_SHARED_KEY = 9288,
    KIND_POLICY = 9289,
    KIND_PROPOSAL = 9290,
    KIND_APPROVAL = 9291,
    KIND_COMPLETED_PROPOSAL = 9292,
    KIND_SIGNER = 9294,
    KIND_SHARED_SIGNER = 9295,
    KIND_NOSTR_CONNECT = 24133,
    KIND_NOSTR_CONNECT_SESSION = 24134,
};
// Publishes an event signed by author (its id is the NIP-01 id over the fields and the p-tags of
// shared_with), logs it and notifies the keychains that can see it. Returns the stored event.
const Event& store_publish(const Keys& author, uint64_t kind, const std::map<std::string, std::string>& fields,
                           const std::set<std::string>& shared_with);
// Republishes an event as it is (same id), notifying again.
void store_republish(const Event& event);
// The event with this id that the key can see (author or shared with), or nullptr.
const Event* store_find(const Key32& id, const Key32& viewer);
bool store_sees(const Event& event, const Key32& viewer);  // the author, or shared with the viewer
// The event of that kind with this id that the viewer sees; FfiError(error) otherwise.
const Event& store_get(const Key32& id, const Key32& viewer, uint64_t kind, const std::string& error);
std::set<std::string> event_members(const Event& event);  // hex keys of the author and those shared with
// All events of a kind that the key can see, oldest first.
std::vector<const Event*> store_visible(uint64_t kind, const Key32& viewer);
std::vector<const Event*> store_authored(const Key32& author);
bool store_erase(const Key32& id);  // removes it for everyone, notifying those that saw it
std::string json_quote(const std::string& s);  // a JSON string literal

// ----- a keychain (keychain.cpp) -----
struct RelayState {
    std::string url;
    int32_t status;  // RelayStatus: 1 INITIALIZED, 2 CONNECTED, 3 DISCONNECTED, 4 TERMINATED
};
struct ConfigState {
    std::string path;  // the config file beside the keychain
    std::string electrum_endpoint;
    std::string block_explorer;
};
struct SyncState;  // connect.cpp
struct Selmedex {
    std::string base_path;
    std::string name;
    int32_t network;
    std::string mnemonic;
    std::optional<std::string> passphrase;
    Keys keys;      // from the seed, as Keys.fromMnemonic derives them
    ExtKey master;  // BIP32 master of the seed
    std::vector<RelayState> relays;
    std::shared_ptr<ConfigState> config;
    std::shared_ptr<SyncState> sync;  // set by handleSync
};
Selmedex& self_of(void* ptr);
// The string fields of one JSON object (other values are skipped); FfiError on bad JSON.
std::map<std::string, std::string> json_strings(const std::string& json);
std::string hex_of(const Key32& k);
Key32 key32_of(const Bytes& b);

// ----- sync notifications (connect.cpp) -----
// Message as FfiConverterTypeMessage reads it; called with core_lock held, delivered after.
void notify_event(const Event& event);          // Message.EvH to every keychain that sees it
void notify_wallet(const std::string& policy_id_hex);  // WalletSyncCompleted to those that see the policy
void notify_deletion(const Event& event);        // EvH(EhEventDeletion) to every keychain that saw it
void notify_block();                             // BlockHeightUpdated to every registered handler
std::optional<uint64_t> last_sync(const std::string& policy_id_hex);  // time of its last WalletSyncCompleted
void deliver_pending();  // sends queued messages; ffi_guard calls it after each entry, without core_lock

// ----- policies (policy.cpp) -----
// The policy event with this id that the keychain can see; throws FfiError if unknown.
const Event* policy_event(const Selmedex& self, const Key32& policy_id);
// Whether the holders of these keys (hex, x-only) satisfy the descriptor: pk, multi, thresh, and_*
// and or_* are evaluated, after(n) and older(n) by lock_ok("after"|"older", n); FfiError on a
// fragment it does not know.
bool descriptor_satisfied(const std::string& descriptor, const std::set<std::string>& keys,
                          const std::function<bool(const std::string&, uint64_t)>& lock_ok);
std::string signer_key(const Selmedex& self);  // hex x-only key of the keychain's own signer
