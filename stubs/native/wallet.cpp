// Stand-in for the SDK's native core (selmedex_sdk_ffi): wallet entries.
#include "core.hpp"

extern "C" {

void uniffi_selmedex_sdk_fn_free_outpoint(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_outpoint"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_outpoint_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_outpoint_txid"); });
}

int32_t uniffi_selmedex_sdk_fn_method_outpoint_vout(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&]() -> int32_t { not_yet("uniffi_selmedex_sdk_fn_method_outpoint_vout"); });
}

void uniffi_selmedex_sdk_fn_free_txin(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_txin"); });
}

void* uniffi_selmedex_sdk_fn_method_txin_previous_output(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_txin_previous_output"); });
}

void uniffi_selmedex_sdk_fn_free_txout(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_txout"); });
}

int64_t uniffi_selmedex_sdk_fn_method_txout_value(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_txout_value"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_txout_address(void* ptr, RustBuffer network, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_txout_address"); });
}

void uniffi_selmedex_sdk_fn_free_transaction(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_transaction"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transaction_txid"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_weight(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_weight"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_size(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_size"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transaction_vsize(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_vsize"); });
}

int8_t uniffi_selmedex_sdk_fn_method_transaction_is_explicitly_rbf(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_is_explicitly_rbf"); });
}

int8_t uniffi_selmedex_sdk_fn_method_transaction_is_lock_time_enabled(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_is_lock_time_enabled"); });
}

int32_t uniffi_selmedex_sdk_fn_method_transaction_version(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&]() -> int32_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_version"); });
}

int32_t uniffi_selmedex_sdk_fn_method_transaction_lock_time(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&]() -> int32_t { not_yet("uniffi_selmedex_sdk_fn_method_transaction_lock_time"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_inputs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transaction_inputs"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transaction_outputs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transaction_outputs"); });
}

void uniffi_selmedex_sdk_fn_free_utxo(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_utxo"); });
}

void* uniffi_selmedex_sdk_fn_method_utxo_outpoint(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_utxo_outpoint"); });
}

int64_t uniffi_selmedex_sdk_fn_method_utxo_value(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_utxo_value"); });
}

int8_t uniffi_selmedex_sdk_fn_method_utxo_is_spent(void* ptr, RustCallStatus* status) {
    return ffi_call<int8_t>(status, [&]() -> int8_t { not_yet("uniffi_selmedex_sdk_fn_method_utxo_is_spent"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_utxo_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_utxo_label"); });
}

void uniffi_selmedex_sdk_fn_free_getaddress(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_getaddress"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getaddress_address(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_getaddress_address"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_getaddress_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_getaddress_label"); });
}

void uniffi_selmedex_sdk_fn_free_balance(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_balance"); });
}

int64_t uniffi_selmedex_sdk_fn_method_balance_get_spendable(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_balance_get_spendable"); });
}

int64_t uniffi_selmedex_sdk_fn_method_balance_get_total(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_balance_get_total"); });
}

void uniffi_selmedex_sdk_fn_free_transactiondetails(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_transactiondetails"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_fee(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_fee"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_received(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_received"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_sent(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_sent"); });
}

int64_t uniffi_selmedex_sdk_fn_method_transactiondetails_total(void* ptr, RustCallStatus* status) {
    return ffi_call<int64_t>(status, [&]() -> int64_t { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_total"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_txid(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_txid"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_confirmation_time(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_confirmation_time"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_transactiondetails_transaction(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_transactiondetails_transaction"); });
}

void uniffi_selmedex_sdk_fn_free_gettransaction(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_gettransaction"); });
}

void* uniffi_selmedex_sdk_fn_method_gettransaction_tx(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_gettransaction_tx"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_gettransaction_label(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_gettransaction_label"); });
}

void uniffi_selmedex_sdk_fn_free_blocktime(void* ptr, RustCallStatus* status) {
    ffi_guard(status, [&] { not_yet("uniffi_selmedex_sdk_fn_free_blocktime"); });
}

int32_t uniffi_selmedex_sdk_fn_method_blocktime_height(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&]() -> int32_t { not_yet("uniffi_selmedex_sdk_fn_method_blocktime_height"); });
}

void* uniffi_selmedex_sdk_fn_method_blocktime_timestamp(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_blocktime_timestamp"); });
}

int32_t uniffi_selmedex_sdk_fn_method_selmedex_block_height(void* ptr, RustCallStatus* status) {
    return ffi_call<int32_t>(status, [&]() -> int32_t { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_block_height"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_balance(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_balance"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_txs(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_txs"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_tx(void* ptr, void* policyId, RustBuffer txid, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_tx"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_utxos(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_utxos"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_total_balance(void* ptr, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_total_balance"); });
}

RustBuffer uniffi_selmedex_sdk_fn_method_selmedex_get_all_txs(void* ptr, RustCallStatus* status) {
    return ffi_buf(status, [&]() -> RustBuffer { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_all_txs"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_address(void* ptr, void* policyId, RustBuffer index, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_address"); });
}

void* uniffi_selmedex_sdk_fn_method_selmedex_get_last_unused_address(void* ptr, void* policyId, RustCallStatus* status) {
    return ffi_call<void*>(status, [&]() -> void* { not_yet("uniffi_selmedex_sdk_fn_method_selmedex_get_last_unused_address"); });
}

}
