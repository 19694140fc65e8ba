// Stand-in for the SDK's native core (selmedex_sdk_ffi): the chain and the policies' wallets, shared
// by wallet.cpp and proposal.cpp.
#pragma once
#include "core.hpp"

struct OutPoint {
    std::string txid;  // displayed (reversed) hex
    uint32_t vout;
};
struct TxIn {
    OutPoint previous_output;
    Bytes script_sig;
    uint32_t sequence;
};
struct TxOut {
    uint64_t value;
    Bytes script;
};
struct Transaction {
    int32_t version = 2;
    std::vector<TxIn> inputs;
    std::vector<TxOut> outputs;
    uint32_t lock_time = 0;
};
void put_varint(Bytes& b, uint64_t n);  // Bitcoin's CompactSize
struct Cursor {  // reads serialized data; FfiError past its end
    const Bytes& b;
    size_t pos = 0;
    Bytes take(uint64_t n);
    uint64_t le(int n);  // little-endian
    uint64_t varint();
};
Bytes tx_serialize(const Transaction& tx);  // without witness
Transaction tx_parse(const Bytes& raw);     // FfiError if malformed
std::string tx_txid(const Transaction& tx);

struct Coin {
    OutPoint outpoint;
    uint64_t value;
    Bytes script;
};
std::vector<Coin> unspent_coins(const std::string& descriptor);
Bytes address_script(const Selmedex& self, const std::string& address);  // FfiError if not a segwit address of the network
std::string script_address(int32_t network, const Bytes& script);
// The policy's next address (New), advancing the keychain's counter; its script.
Bytes next_script(const Selmedex& self, const Event& policy);
Bytes first_unused_script(const Event& policy);
uint32_t chain_height();  // the number of blocks
std::optional<uint32_t> output_height(const OutPoint& op);  // the block of the output's transaction, if on the chain
// Adds the transaction to the chain in a new block; FfiError if an input is unknown or spent.
std::string broadcast(const Transaction& tx);
