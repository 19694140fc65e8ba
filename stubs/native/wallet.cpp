// Stand-in for the SDK's native core (selmedex_sdk_ffi): the chain (one block a transaction), the
// policies' addresses, and the wallet reads.
#include <algorithm>

#include "wallet.hpp"

namespace {
struct ChainTx {
    Transaction tx;
    std::string txid;
    uint32_t height;
    uint64_t time;
};
std::vector<ChainTx> chain;  // one transaction a block, so the height is the block count
// Each script handed out: the descriptor and index it derives from, and the policies that use it.
struct Owner {
    std::string descriptor;
    uint32_t index;
    std::set<std::string> policies;
};
std::map<Bytes, Owner> owners;
std::map<std::string, uint32_t> counters;  // keychain key + policy id -> next index for New

void put_le(Bytes& b, uint64_t v, int n) {
    for (int i = 0; i < n; i++) b.push_back(static_cast<uint8_t>(v >> (8 * i)));
}

Bytes segwit_script(int version, const Bytes& program) {
    Bytes script{static_cast<uint8_t>(version ? 0x50 + version : 0), static_cast<uint8_t>(program.size())};
    script.insert(script.end(), program.begin(), program.end());
    return script;
}

std::string descriptor_of(const Event& policy) {
    auto it = policy.fields.find("descriptor");
    if (it == policy.fields.end()) throw FfiError("policy without descriptor");
    return it->second;
}

// Address i of a policy: segwit v1 program SHA-256(descriptor + ":" + i).
Bytes policy_script(const Event& policy, uint32_t i) {
    std::string d = descriptor_of(policy);
    Bytes script{0x51, 0x20}, h = sha256(d + ":" + std::to_string(i));
    script.insert(script.end(), h.begin(), h.end());
    Owner& o = owners[script];
    o.descriptor = d;
    o.index = i;
    o.policies.insert(hex_of(policy.id));
    return script;
}

bool is_mine(const std::string& descriptor, const Bytes& script) {
    auto it = owners.find(script);
    return it != owners.end() && it->second.descriptor == descriptor;
}

const TxOut* find_output(const OutPoint& op) {
    for (const ChainTx& c : chain)
        if (c.txid == op.txid) return op.vout < c.tx.outputs.size() ? &c.tx.outputs[op.vout] : nullptr;
    return nullptr;
}

bool is_spent(const OutPoint& op) {
    for (const ChainTx& c : chain)
        for (const TxIn& in : c.tx.inputs)
            if (in.previous_output.txid == op.txid && in.previous_output.vout == op.vout) return true;
    return false;
}

bool paid(const Bytes& script) {
    for (const ChainTx& c : chain)
        for (const TxOut& out : c.tx.outputs)
            if (out.script == script) return true;
    return false;
}

// A new block holding tx; notifies the block and the policies whose coins it touches.
std::string add_block(const Transaction& tx) {
    std::set<std::string> touched;
    auto touch = [&](const Bytes& script) {
        auto it = owners.find(script);
        if (it != owners.end()) touched.insert(it->second.policies.begin(), it->second.policies.end());
    };
    for (const TxIn& in : tx.inputs)
        if (const TxOut* o = find_output(in.previous_output)) touch(o->script);
    for (const TxOut& out : tx.outputs) touch(out.script);
    std::string txid = tx_txid(tx);
    chain.push_back({tx, txid, static_cast<uint32_t>(chain.size() + 1), now_secs()});
    log_line("broadcast " + txid + " in block " + std::to_string(chain.size()));
    notify_block();
    for (const std::string& pid : touched) notify_wallet(pid);
    return txid;
}
}  // namespace

void put_varint(Bytes& b, uint64_t n) {
    if (n < 0xfd) return put_le(b, n, 1);
    int size = n <= 0xffff ? 2 : n <= 0xffffffff ? 4 : 8;
    b.push_back(size == 2 ? 0xfd : size == 4 ? 0xfe : 0xff);
    put_le(b, n, size);
}

Bytes Cursor::take(uint64_t n) {
    if (n > b.size() - pos) throw FfiError("malformed data");
    pos += n;
    return Bytes(b.begin() + (pos - n), b.begin() + pos);
}

uint64_t Cursor::le(int n) {
    Bytes v = take(n);
    uint64_t r = 0;
    for (int i = n - 1; i >= 0; i--) r = (r << 8) | v[i];
    return r;
}

uint64_t Cursor::varint() {
    uint64_t n = le(1);
    return n < 0xfd ? n : le(n == 0xfd ? 2 : n == 0xfe ? 4 : 8);
}

Bytes tx_serialize(const Transaction& tx) {
    Bytes b;
    put_le(b, static_cast<uint32_t>(tx.version), 4);
    put_varint(b, tx.inputs.size());
    for (const TxIn& in : tx.inputs) {
        Bytes id = hex_decode(in.previous_output.txid);
        b.insert(b.end(), id.rbegin(), id.rend());
        put_le(b, in.previous_output.vout, 4);
        put_varint(b, in.script_sig.size());
        b.insert(b.end(), in.script_sig.begin(), in.script_sig.end());
        put_le(b, in.sequence, 4);
    }
    put_varint(b, tx.outputs.size());
    for (const TxOut& out : tx.outputs) {
        put_le(b, out.value, 8);
        put_varint(b, out.script.size());
        b.insert(b.end(), out.script.begin(), out.script.end());
    }
    put_le(b, tx.lock_time, 4);
    return b;
}

Transaction tx_parse(const Bytes& raw) {
    Cursor c{raw};
    Transaction tx;
    tx.version = static_cast<int32_t>(c.le(4));
    for (uint64_t n = c.varint(); n > 0; n--) {
        Bytes id = c.take(32);
        std::reverse(id.begin(), id.end());
        TxIn in{{hex_encode(id), static_cast<uint32_t>(c.le(4))}, {}, 0};
        in.script_sig = c.take(c.varint());
        in.sequence = static_cast<uint32_t>(c.le(4));
        tx.inputs.push_back(in);
    }
    for (uint64_t n = c.varint(); n > 0; n--) {
        TxOut out{c.le(8), {}};
        out.script = c.take(c.varint());
        tx.outputs.push_back(out);
    }
    tx.lock_time = static_cast<uint32_t>(c.le(4));
    if (c.pos != raw.size()) throw FfiError("malformed transaction");
    return tx;
}

std::string tx_txid(const Transaction& tx) {
    Bytes h = sha256(sha256(tx_serialize(tx)));
    std::reverse(h.begin(), h.end());
    return hex_encode(h);
}

std::vector<Coin> unspent_coins(const std::string& descriptor) {
    std::vector<Coin> coins;
    for (const ChainTx& c : chain)
        for (uint32_t i = 0; i < c.tx.outputs.size(); i++) {
            const TxOut& out = c.tx.outputs[i];
            if (is_mine(descriptor, out.script) && !is_spent({c.txid, i})) coins.push_back({{c.txid, i}, out.value, out.script});
        }
    return coins;
}

Bytes address_script(const Selmedex& self, const std::string& address) {
    int version = 0;
    Bytes program = segwit_program(network_hrp(self.network), address, &version);
    return segwit_script(version, program);
}

std::string script_address(int32_t network, const Bytes& s) {
    if (s.size() < 4 || s[1] != s.size() - 2 || (s[0] != 0 && (s[0] < 0x51 || s[0] > 0x60)))
        throw FfiError("no address for this script");
    return segwit_address(network_hrp(network), s[0] ? s[0] - 0x50 : 0, Bytes(s.begin() + 2, s.end()));
}

Bytes next_script(const Selmedex& self, const Event& policy) {
    std::string key = hex_of(self.keys.pk) + hex_of(policy.id), d = descriptor_of(policy);
    uint32_t next = counters[key];
    for (const ChainTx& c : chain)
        for (const TxOut& out : c.tx.outputs) {
            auto it = owners.find(out.script);
            if (it != owners.end() && it->second.descriptor == d) next = std::max(next, it->second.index + 1);
        }
    counters[key] = next + 1;
    return policy_script(policy, next);
}

Bytes first_unused_script(const Event& policy) {
    for (uint32_t i = 0;; i++) {
        Bytes script = policy_script(policy, i);
        if (!paid(script)) return script;
    }
}

uint32_t chain_height() { return static_cast<uint32_t>(chain.size()); }

std::optional<uint32_t> output_height(const OutPoint& op) {
    for (const ChainTx& c : chain)
        if (c.txid == op.txid) return c.height;
    return std::nullopt;
}

std::string broadcast(const Transaction& tx) {
    for (const TxIn& in : tx.inputs)
        if (!find_output(in.previous_output) || is_spent(in.previous_output)) throw FfiError("input unknown or already spent");
    return add_block(tx);
}

// ----- the objects the wallet reads hand out -----
struct Utxo {
    OutPoint outpoint;
    uint64_t value;
    bool spent;
};
struct GetAddress {
    std::string address;
};
struct Balance {
    uint64_t spendable, total;
};
struct BlockTime {
    uint32_t height;
    uint64_t secs;
};
struct TransactionDetails {
    uint64_t received, sent;
    std::optional<uint64_t> fee;
    std::string txid;
    BlockTime time;
    Transaction tx;
};
struct GetTransaction {
    TransactionDetails details;
};

namespace {
// The chain's transactions that touch the descriptor's coins, as that wallet sees them.
std::vector<TransactionDetails> wallet_txs(const std::string& d) {
    std::vector<TransactionDetails> out;
    for (const ChainTx& c : chain) {
        uint64_t received = 0, sent = 0, in_total = 0, out_total = 0;
        bool known = !c.tx.inputs.empty();
        for (const TxIn& in : c.tx.inputs) {
            const TxOut* o = find_output(in.previous_output);
            if (!o) known = false;
            else {
                in_total += o->value;
                if (is_mine(d, o->script)) sent += o->value;
            }
        }
        for (const TxOut& o : c.tx.outputs) {
            out_total += o.value;
            if (is_mine(d, o.script)) received += o.value;
        }
        if (received || sent)
            out.push_back({received, sent, known ? std::optional<uint64_t>(in_total - out_total) : std::nullopt, c.txid,
                           {c.height, c.time}, c.tx});
    }
    return out;
}

// The descriptors of the policies the keychain sees, once each.
std::vector<std::string> visible_descriptors(const Selmedex& self) {
    std::vector<std::string> out;
    for (const Event* p : store_visible(KIND_POLICY, self.keys.pk)) {
        std::string d = descriptor_of(*p);
        if (std::find(out.begin(), out.end(), d) == out.end()) out.push_back(d);
    }
    return out;
}

uint64_t balance_of(const std::string& d) {
    uint64_t total = 0;
    for (const Coin& c : unspent_coins(d)) total += c.value;
    return total;
}

RustBuffer tx_list(const std::vector<TransactionDetails>& txs) {
    Writer w;
    w.i32(static_cast<int32_t>(txs.size()));
    for (const TransactionDetails& t : txs) w.ptr(new GetTransaction{t});
    return w.finish();
}

#define LOCK std::lock_guard<std::recursive_mutex> lock(core_lock())
#define POLICY(p) (*policy_event(self, static_cast<EventId*>(p)->id))
}  // namespace

// Pays an address in a new block, as a regtest faucet would: 0 on success, 1 on a bad address.
extern "C" int32_t selmedex_stub_fund(const char* address, uint64_t sats) {
    int32_t rc = 1;
    try {
        LOCK;
        std::string a = address ? address : "";
        size_t sep = a.rfind('1');
        if (sep == std::string::npos) return 1;
        std::string hrp = a.substr(0, sep);
        std::transform(hrp.begin(), hrp.end(), hrp.begin(), ::tolower);
        int version = 0;
        Bytes program = segwit_program(hrp, a, &version);
        Bytes height;  // the coinbase's script_sig holds the height (BIP34), so each txid differs
        put_le(height, chain.size() + 1, 4);
        height.insert(height.begin(), 4);
        Transaction tx;
        tx.inputs.push_back({{std::string(64, '0'), 0xffffffff}, height, 0xffffffff});
        tx.outputs.push_back({sats, segwit_script(version, program)});
        add_block(tx);
        rc = 0;
    } catch (const std::exception&) {
    }
    deliver_pending();
    return rc;
}

extern "C" {

FFI_FREE(outpoint, OutPoint)
FFI_FREE(txin, TxIn)
FFI_FREE(txout, TxOut)
FFI_FREE(transaction, Transaction)
FFI_FREE(utxo, Utxo)
FFI_FREE(getaddress, GetAddress)
FFI_FREE(balance, Balance)
FFI_FREE(transactiondetails, TransactionDetails)
FFI_FREE(gettransaction, GetTransaction)
FFI_FREE(blocktime, BlockTime)

RustBuffer uniffi_selmedex_sdk_fn_method_outpoint_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<OutPoint*>(ptr)->txid); });
}

int32_t uniffi_selmedex_sdk_fn_method_outpoint_vout(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&] { return static_cast<int32_t>(static_cast<OutPoint*>(ptr)->vout); });
}

void* uniffi_selmedex_sdk_fn_method_txin_previous_output(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new OutPoint(static_cast<TxIn*>(ptr)->previous_output); });
}

int64_t uniffi_selmedex_sdk_fn_method_txout_value(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<TxOut*>(ptr)->value); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_txout_address(void* ptr, RustBuffer network, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        Reader r(network);
        return rb_from(script_address(r.i32(), static_cast<TxOut*>(ptr)->script));
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(tx_txid(*static_cast<Transaction*>(ptr))); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_weight(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return 4 * static_cast<int64_t>(tx_serialize(*static_cast<Transaction*>(ptr)).size()); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_size(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(tx_serialize(*static_cast<Transaction*>(ptr)).size()); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_vsize(void* ptr, RustCallStatus* status) {
    // no witness, so the weight is 4 * size and the virtual size (weight / 4, rounded up) is the size
    return ffi_call<int64_t>(status, [&] { return (4 * static_cast<int64_t>(tx_serialize(*static_cast<Transaction*>(ptr)).size()) + 3) / 4; });
}

int8_t uniffi_selmedex_sdk_fn_method_transaction_is_explicitly_rbf(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t {
        for (const TxIn& in : static_cast<Transaction*>(ptr)->inputs)
            if (in.sequence < 0xfffffffe) return 1;
        return 0;
    });
}

int8_t uniffi_selmedex_sdk_fn_method_transaction_is_lock_time_enabled(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t {
        for (const TxIn& in : static_cast<Transaction*>(ptr)->inputs)
            if (in.sequence != 0xffffffff) return 1;
        return 0;
    });
}

int32_t uniffi_selmedex_sdk_fn_method_transaction_version(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&] { return static_cast<Transaction*>(ptr)->version; });
}

int32_t uniffi_selmedex_sdk_fn_method_transaction_lock_time(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&] { return static_cast<int32_t>(static_cast<Transaction*>(ptr)->lock_time); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_inputs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        const auto& ins = static_cast<Transaction*>(ptr)->inputs;
        Writer w;
        w.i32(static_cast<int32_t>(ins.size()));
        for (const TxIn& in : ins) w.ptr(new TxIn(in));
        return w.finish();
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_outputs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        const auto& outs = static_cast<Transaction*>(ptr)->outputs;
        Writer w;
        w.i32(static_cast<int32_t>(outs.size()));
        for (const TxOut& out : outs) w.ptr(new TxOut(out));
        return w.finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_utxo_outpoint(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new OutPoint(static_cast<Utxo*>(ptr)->outpoint); });
}

int64_t uniffi_selmedex_sdk_fn_method_utxo_value(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<Utxo*>(ptr)->value); });
}

int8_t uniffi_selmedex_sdk_fn_method_utxo_is_spent(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { return static_cast<Utxo*>(ptr)->spent; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_utxo_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(std::nullopt).finish(); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getaddress_address(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<GetAddress*>(ptr)->address); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getaddress_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(std::nullopt).finish(); });
}

int64_t uniffi_selmedex_sdk_fn_method_balance_get_spendable(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<Balance*>(ptr)->spendable); });
}

int64_t uniffi_selmedex_sdk_fn_method_balance_get_total(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<Balance*>(ptr)->total); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_fee(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        const auto& fee = static_cast<TransactionDetails*>(ptr)->fee;
        Writer w;
        if (fee) w.i8(1).u64(*fee);
        else w.i8(0);
        return w.finish();
    });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_received(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<TransactionDetails*>(ptr)->received); });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_sent(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] { return static_cast<int64_t>(static_cast<TransactionDetails*>(ptr)->sent); });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_total(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&] {
        auto* t = static_cast<TransactionDetails*>(ptr);
        return static_cast<int64_t>(t->received) - static_cast<int64_t>(t->sent);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(static_cast<TransactionDetails*>(ptr)->txid); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_confirmation_time(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().i8(1).ptr(new BlockTime(static_cast<TransactionDetails*>(ptr)->time)).finish(); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_transaction(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().i8(1).ptr(new Transaction(static_cast<TransactionDetails*>(ptr)->tx)).finish(); });
}

void* uniffi_selmedex_sdk_fn_method_gettransaction_tx(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new TransactionDetails(static_cast<GetTransaction*>(ptr)->details); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_gettransaction_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return Writer().opt_str(std::nullopt).finish(); });
}

int32_t uniffi_selmedex_sdk_fn_method_blocktime_height(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&] { return static_cast<int32_t>(static_cast<BlockTime*>(ptr)->height); });
}

void* uniffi_selmedex_sdk_fn_method_blocktime_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Timestamp{static_cast<BlockTime*>(ptr)->secs}; });
}

int32_t uniffi_selmedex_sdk_fn_method_selmedex_block_height(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&] {
        LOCK;
        return static_cast<int32_t>(chain_height());
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_balance(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        Selmedex& self = self_of(ptr);
        uint64_t total = balance_of(descriptor_of(POLICY(policyId)));
        return Writer().i8(1).ptr(new Balance{total, total}).finish();
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_txs(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        Selmedex& self = self_of(ptr);
        return tx_list(wallet_txs(descriptor_of(POLICY(policyId))));
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_tx(void* ptr, void* policyId, RustBuffer txid, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string id = rb_take_string(txid);
        LOCK;
        Selmedex& self = self_of(ptr);
        for (const TransactionDetails& t : wallet_txs(descriptor_of(POLICY(policyId))))
            if (t.txid == id) return new GetTransaction{t};
        throw FfiError("transaction not found");
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_utxos(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        Selmedex& self = self_of(ptr);
        std::vector<Coin> coins = unspent_coins(descriptor_of(POLICY(policyId)));
        Writer w;
        w.i32(static_cast<int32_t>(coins.size()));
        for (const Coin& c : coins) w.ptr(new Utxo{c.outpoint, c.value, false});
        return w.finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_total_balance(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        uint64_t total = 0;
        for (const std::string& d : visible_descriptors(self_of(ptr))) total += balance_of(d);
        return new Balance{total, total};
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_all_txs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        std::vector<TransactionDetails> all;
        for (const std::string& d : visible_descriptors(self_of(ptr))) {
            std::vector<TransactionDetails> txs = wallet_txs(d);
            all.insert(all.end(), txs.begin(), txs.end());
        }
        return tx_list(all);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_address(void* ptr, void* policyId, RustBuffer index, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        Reader r(index);
        LOCK;
        Selmedex& self = self_of(ptr);
        const Event& policy = POLICY(policyId);
        int32_t tag = r.i32();
        Bytes script = tag == 1   ? next_script(self, policy)
                       : tag == 2 ? first_unused_script(policy)
                       : tag == 3 ? policy_script(policy, r.u32())
                                  : throw FfiError("bad address index");
        return new GetAddress{script_address(self.network, script)};
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_last_unused_address(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        Selmedex& self = self_of(ptr);
        return new GetAddress{script_address(self.network, first_unused_script(POLICY(policyId)))};
    });
}

}
