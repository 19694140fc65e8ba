// Stand-in for the SDK's native core (selmedex_sdk_ffi): spending proposals and proofs of reserve,
// their approvals, finalization, and the completed proposals.
#include <algorithm>

#include "wallet.hpp"

struct Amount {
    std::optional<uint64_t> sats;  // none: all the coins, less the fee
};
struct GetProposal {
    Key32 id, policy_id;
    std::map<std::string, std::string> fields;
};
struct GetCompletedProposal {
    Key32 id, policy_id;
    std::map<std::string, std::string> fields;
};
struct Approval {
    Key32 pk;
    uint64_t secs;
};

namespace {
#define LOCK std::lock_guard<std::recursive_mutex> lock(core_lock())
using Fields = std::map<std::string, std::string>;

Key32 id_of(void* event_id) { return static_cast<EventId*>(event_id)->id; }

const Event& find_kind(const Selmedex& self, void* id, uint64_t kind, const std::string& what) {
    return store_get(id_of(id), self.keys.pk, kind, "unknown " + what);
}

// BIP174: magic, the global unsigned transaction, then an empty map per input and per output.
std::string psbt_of(const Transaction& tx) {
    Bytes raw = tx_serialize(tx), p{'p', 's', 'b', 't', 0xff, 0x01, 0x00};
    put_varint(p, raw.size());
    p.insert(p.end(), raw.begin(), raw.end());
    p.insert(p.end(), 1 + tx.inputs.size() + tx.outputs.size(), 0x00);
    return base64_encode(p);
}

// The unsigned transaction of a PSBT.
Bytes psbt_tx(const std::string& psbt) {
    Bytes p = base64_decode(psbt);
    if (p.size() < 5 || Bytes(p.begin(), p.begin() + 5) != Bytes{'p', 's', 'b', 't', 0xff}) throw FfiError("bad PSBT");
    Cursor c{p, 5};
    for (uint64_t len = c.varint(); len > 0; len = c.varint()) {
        Bytes key = c.take(len), value = c.take(c.varint());
        if (key == Bytes{0x00}) return value;
    }
    throw FfiError("PSBT without transaction");
}

std::vector<const Event*> approvals_of(const Selmedex& self, const Event& proposal) {
    std::vector<const Event*> out;
    for (const Event* a : store_visible(KIND_APPROVAL, self.keys.pk))
        if (a->fields.at("proposal_id") == hex_of(proposal.id)) out.push_back(a);
    return out;
}

// The approvers hold their Nostr keys and their signers' keys; after(n) holds from height n on, older(n)
// once each coin the proposal spends has n confirmations (a proof's commitment input is no coin).
bool is_signed(const Selmedex& self, const Event& proposal) {
    std::set<std::string> keys;
    for (const Event* a : approvals_of(self, proposal)) keys.insert({hex_of(a->author), a->fields.at("signer_key")});
    Transaction tx = tx_parse(psbt_tx(proposal.fields.at("psbt")));
    return descriptor_satisfied(proposal.fields.at("descriptor"), keys, [&](const std::string& lock, uint64_t n) {
        if (lock == "after") return chain_height() >= n;
        for (const TxIn& in : tx.inputs) {
            std::optional<uint32_t> height = output_height(in.previous_output);
            if (height && chain_height() - *height + 1 < n) return false;
        }
        return true;
    });
}

// The policy's unsigned spending to script: coin selection over its unspent coins (only the
// given ones when set), 1 sat/vbyte, change to the policy's next address.
Transaction build_spend(const Selmedex& self, const Event& policy, const Bytes& to, const Amount& amount,
                        const std::optional<std::vector<OutPoint>>& given) {
    std::vector<Coin> coins = unspent_coins(policy.fields.at("descriptor")), pool;
    if (!given) pool = coins;
    for (const OutPoint& op : given.value_or(std::vector<OutPoint>{})) {
        auto it = std::find_if(coins.begin(), coins.end(),
                               [&](const Coin& c) { return c.outpoint.txid == op.txid && c.outpoint.vout == op.vout; });
        if (it == coins.end()) throw FfiError("unknown or spent utxo " + op.txid + ":" + std::to_string(op.vout));
        pool.push_back(*it);
        coins.erase(it);  // a coin given twice is not counted twice
    }
    std::sort(pool.begin(), pool.end(), [](const Coin& a, const Coin& b) { return a.value > b.value; });
    Transaction tx;
    // without witness the virtual size is the serialized size; the change script is 34 bytes
    tx.outputs = {{amount.sats.value_or(0), to}, {0, Bytes(34, 0)}};
    if (!amount.sats) tx.outputs.pop_back();
    uint64_t in_total = 0;
    for (const Coin& c : pool) {
        tx.inputs.push_back({c.outpoint, {}, 0xfffffffd});
        in_total += c.value;
        uint64_t fee = tx_serialize(tx).size();
        if (!amount.sats) {
            if (&c == &pool.back() && in_total > fee) {
                tx.outputs[0].value = in_total - fee;
                return tx;
            }
        } else if (in_total >= *amount.sats + fee) {
            uint64_t change = in_total - *amount.sats - fee;
            if (change) tx.outputs[1] = {change, next_script(self, policy)};
            else tx.outputs.pop_back();
            return tx;
        }
    }
    throw FfiError("insufficient funds");
}

GetProposal* publish_proposal(const Selmedex& self, const Event& policy, Fields f) {
    f["policy_id"] = hex_of(policy.id);
    f["descriptor"] = policy.fields.at("descriptor");
    const Event& e = store_publish(self.keys, KIND_PROPOSAL, f, event_members(policy));
    return new GetProposal{e.id, policy.id, e.fields};
}

GetProposal* spending(const Selmedex& self, const Event& policy, const Bytes& to, void* amount, const std::string& description,
                      RustBuffer utxos) {
    Reader r(utxos);
    std::optional<std::vector<OutPoint>> given;
    if (r.boolean()) {
        given.emplace();
        for (int32_t n = r.i32(); n > 0; n--) given->push_back(*static_cast<OutPoint*>(r.ptr()));
    }
    Transaction tx = build_spend(self, policy, to, *static_cast<Amount*>(amount), given);
    return publish_proposal(self, policy,
                            {{"type", "spending"}, {"to_address", script_address(self.network, to)},
                             {"amount", std::to_string(tx.outputs[0].value)}, {"description", description},
                             {"psbt", psbt_of(tx)}});
}

EventId* approve(const Selmedex& self, void* proposal_id, const std::optional<std::string>& signed_psbt) {
    const Event& p = find_kind(self, proposal_id, KIND_PROPOSAL, "proposal");
    const Event& policy = *policy_event(self, key32_of(hex_decode(p.fields.at("policy_id"))));
    if (!event_members(policy).count(hex_of(self.keys.pk))) throw FfiError("not a member of the policy");
    for (const Event* a : approvals_of(self, p))
        if (a->author == self.keys.pk) throw FfiError("already approved");
    Fields f{{"proposal_id", hex_of(p.id)}, {"policy_id", hex_of(policy.id)}, {"signer_key", signer_key(self)}};
    if (signed_psbt) {
        if (psbt_tx(*signed_psbt) != psbt_tx(p.fields.at("psbt"))) throw FfiError("the PSBT is not the proposal's transaction");
        f["psbt"] = *signed_psbt;
    }
    return new EventId{store_publish(self.keys, KIND_APPROVAL, f, event_members(policy)).id};
}

RustBuffer completed_buf(const Fields& f) {
    Writer w;
    if (f.at("type") == "proof") w.i32(2).str(f.at("descriptor")).str(f.at("message")).str(f.at("psbt"));
    else w.i32(1).str(f.at("txid")).str(f.at("description"));
    return w.finish();
}

void erase_proposal(const Selmedex& self, const Event& p) {
    Key32 id = p.id;
    for (const Event* a : approvals_of(self, p)) store_erase(a->id);
    store_erase(id);
}

template <typename T>
RustBuffer list_of(const Selmedex& self, uint64_t kind, const std::optional<std::string>& policy_id) {
    std::vector<const Event*> events;
    for (const Event* e : store_visible(kind, self.keys.pk))
        if (!policy_id || e->fields.at("policy_id") == *policy_id) events.push_back(e);
    Writer w;
    w.i32(static_cast<int32_t>(events.size()));
    for (const Event* e : events) w.ptr(new T{e->id, key32_of(hex_decode(e->fields.at("policy_id"))), e->fields});
    return w.finish();
}
}  // namespace

extern "C" {

FFI_FREE(amount, Amount)
FFI_FREE(getproposal, GetProposal)
FFI_FREE(getcompletedproposal, GetCompletedProposal)
FFI_FREE(approval, Approval)

void* uniffi_selmedex_sdk_fn_constructor_amount_custom(int64_t amount, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Amount{static_cast<uint64_t>(amount)}; });
}

void* uniffi_selmedex_sdk_fn_constructor_amount_max(RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Amount{std::nullopt}; });
}

void* uniffi_selmedex_sdk_fn_method_getproposal_proposal_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetProposal*>(ptr)->id}; });
}

void* uniffi_selmedex_sdk_fn_method_getproposal_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetProposal*>(ptr)->policy_id}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getproposal_proposal(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        const Fields& f = static_cast<GetProposal*>(ptr)->fields;
        Writer w;
        if (f.at("type") == "proof") w.i32(2).str(f.at("descriptor")).str(f.at("message")).str(f.at("psbt"));
        else
            w.i32(1).str(f.at("descriptor")).str(f.at("to_address")).u64(std::stoull(f.at("amount")))
                .str(f.at("description")).str(f.at("psbt"));
        return w.finish();
    });
}

void* uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetCompletedProposal*>(ptr)->id}; });
}

void* uniffi_selmedex_sdk_fn_method_getcompletedproposal_policy_id(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new EventId{static_cast<GetCompletedProposal*>(ptr)->policy_id}; });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] { return completed_buf(static_cast<GetCompletedProposal*>(ptr)->fields); });
}

void* uniffi_selmedex_sdk_fn_method_approval_public_key(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new PublicKey{static_cast<Approval*>(ptr)->pk}; });
}

void* uniffi_selmedex_sdk_fn_method_approval_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { return new Timestamp{static_cast<Approval*>(ptr)->secs}; });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_proposal_by_id(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        const Event& e = find_kind(self_of(ptr), proposalId, KIND_PROPOSAL, "proposal");
        return new GetProposal{e.id, key32_of(hex_decode(e.fields.at("policy_id"))), e.fields};
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposal_by_id(void* ptr, void* completedProposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        const Event& e = find_kind(self_of(ptr), completedProposalId, KIND_COMPLETED_PROPOSAL, "completed proposal");
        return new GetCompletedProposal{e.id, key32_of(hex_decode(e.fields.at("policy_id"))), e.fields};
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_proposal_by_id(void* ptr, void* proposalId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        LOCK;
        const Selmedex& self = self_of(ptr);
        erase_proposal(self, find_kind(self, proposalId, KIND_PROPOSAL, "proposal"));
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_delete_completed_proposal_by_id(void* ptr, void* completedProposalId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        LOCK;
        store_erase(find_kind(self_of(ptr), completedProposalId, KIND_COMPLETED_PROPOSAL, "completed proposal").id);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_proposals(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        return list_of<GetProposal>(self_of(ptr), KIND_PROPOSAL, std::nullopt);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_proposals_by_policy_id(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        return list_of<GetProposal>(self_of(ptr), KIND_PROPOSAL, hex_of(id_of(policyId)));
    });
}

int8_t uniffi_selmedex_sdk_fn_method_selmedex_is_proposal_signed(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t {
        LOCK;
        const Selmedex& self = self_of(ptr);
        return is_signed(self, find_kind(self, proposalId, KIND_PROPOSAL, "proposal"));
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_approvals_by_proposal_id(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        const Selmedex& self = self_of(ptr);
        std::vector<const Event*> approvals = approvals_of(self, find_kind(self, proposalId, KIND_PROPOSAL, "proposal"));
        Writer w;
        w.i32(static_cast<int32_t>(approvals.size()));
        for (const Event* a : approvals) w.ptr(new Approval{a->author, a->created_at});
        return w.finish();
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposals(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        return list_of<GetCompletedProposal>(self_of(ptr), KIND_COMPLETED_PROPOSAL, std::nullopt);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_spend(void* ptr, void* policyId, RustBuffer toAddress, void* amount, RustBuffer description, int8_t targetBlocks, RustBuffer utxos, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string to = rb_take_string(toAddress), desc = rb_take_string(description);
        LOCK;
        const Selmedex& self = self_of(ptr);
        const Event& policy = *policy_event(self, id_of(policyId));
        return spending(self, policy, address_script(self, to), amount, desc, utxos);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_self_transfer(void* ptr, void* fromPolicyId, void* toPolicyId, void* amount, int8_t targetBlocks, RustBuffer utxos, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        const Selmedex& self = self_of(ptr);
        const Event& from = *policy_event(self, id_of(fromPolicyId));
        const Event& to = *policy_event(self, id_of(toPolicyId));
        return spending(self, from, next_script(self, to), amount, "Self transfer to " + to.fields.at("name"), utxos);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_approve(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        LOCK;
        return approve(self_of(ptr), proposalId, std::nullopt);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_approve_with_signed_psbt(void* ptr, void* proposalId, RustBuffer signedPsbt, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string psbt = rb_take_string(signedPsbt);
        LOCK;
        return approve(self_of(ptr), proposalId, psbt);
    });
}

void uniffi_selmedex_sdk_fn_method_selmedex_revoke_approval(void* ptr, void* approvalId, RustCallStatus* status) {
    ffi_guard(status, [&] {
        LOCK;
        const Selmedex& self = self_of(ptr);
        const Event& a = find_kind(self, approvalId, KIND_APPROVAL, "approval");
        if (a.author != self.keys.pk) throw FfiError("only the approver can revoke an approval");
        store_erase(a.id);
    });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_finalize(void* ptr, void* proposalId, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        LOCK;
        const Selmedex& self = self_of(ptr);
        const Event& p = find_kind(self, proposalId, KIND_PROPOSAL, "proposal");
        if (!is_signed(self, p)) throw FfiError("the proposal is not signed");
        const Fields& f = p.fields;
        Fields done{{"type", f.at("type")}, {"policy_id", f.at("policy_id")}};
        if (f.at("type") == "proof") {
            for (const char* k : {"descriptor", "message", "psbt"}) done[k] = f.at(k);
        } else {
            done["txid"] = broadcast(tx_parse(psbt_tx(f.at("psbt"))));
            done["description"] = f.at("description");
        }
        store_publish(self.keys, KIND_COMPLETED_PROPOSAL, done, event_members(p));
        erase_proposal(self, p);
        return completed_buf(done);
    });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_new_proof_proposal(void* ptr, void* policyId, RustBuffer message, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* {
        std::string msg = rb_take_string(message);
        LOCK;
        const Selmedex& self = self_of(ptr);
        const Event& policy = *policy_event(self, id_of(policyId));
        // BIP127: the first input spends the commitment outpoint (SHA-256("Proof-of-Reserves: " + message), 0)
        Bytes commitment = sha256("Proof-of-Reserves: " + msg);
        std::reverse(commitment.begin(), commitment.end());  // an outpoint's txid is shown reversed
        Transaction tx;
        tx.inputs.push_back({{hex_encode(commitment), 0}, {}, 0xfffffffd});
        uint64_t total = 0;
        for (const Coin& c : unspent_coins(policy.fields.at("descriptor"))) {
            tx.inputs.push_back({c.outpoint, {}, 0xfffffffd});
            total += c.value;
        }
        if (tx.inputs.size() == 1) throw FfiError("the policy has no coins");
        tx.outputs.push_back({total, first_unused_script(policy)});
        return publish_proposal(self, policy, {{"type", "proof"}, {"message", msg}, {"psbt", psbt_of(tx)}});
    });
}

}
