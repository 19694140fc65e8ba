/*
 * Declares the JNA binding to the selmedex_sdk native library. Each function mirrors one exported
 * symbol by name, and JNA turns a call on the proxy into a native call. The companion's lazy
 * INSTANCE loads the library on first access. It runs the contract-version and checksum checks and
 * registers the sync handler converter before any caller can obtain it. Object-style functions
 * come in families that share a handle: a constructor returns a Pointer, methods take that Pointer
 * first, and a free function releases it. Every call except the checksum and contract-version
 * functions also takes a RustCallStatus that the native side fills in to report errors. Strings,
 * lists and other compound values cross as RustBuffer values, which are allocated, grown and freed
 * through the four rustbuffer functions near the end.
 */
package io.selmedex.sdk

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA builds a dynamic proxy for this interface and binds each method to the native symbol with
 * exactly the same name. Renaming a method therefore breaks the link, while renaming a parameter
 * changes nothing. Argument order and widths must match the native signature exactly, because JNA
 * does not check them: a Long where the native side expects a 32-bit value misreads the arguments
 * instead of failing. Functions declared to return Unit compile to void returns, which JNA treats
 * as no result.
 */
internal interface _UniFFILib : Library {
    /**
     * Kotlin allows a companion object inside an interface. Here it holds the loaded instance that
     * the wrappers share, so the library is loaded and checked once per class loader.
     */
    companion object {
        // Loads the native library once, then verifies its contract version and checksums
        internal val INSTANCE: _UniFFILib by lazy {
            // Native.load throws UnsatisfiedLinkError if the library cannot be found or loaded.
            // Kotlin's default lazy is synchronized and does not cache a failed initializer, so
            // the next access to INSTANCE runs this whole block again. When given a bare name, JNA
            // expands it into the platform's file naming, such as a lib prefix and .so suffix on
            // Linux.
            Native.load(findLibraryName("selmedex_sdk"), _UniFFILib::class.java)
            .also { lib: _UniFFILib ->
                uniffiCheckContractApiVersion(lib)
                // Runs only after the version check has returned normally. The library object is
                // still unpublished at this point, so an exception from either check leaves
                // INSTANCE unset and propagates to whichever caller touched it first.
                uniffiCheckApiChecksums(lib)
                // register receives lib directly rather than reading INSTANCE, because INSTANCE is
                // not assigned until this block returns, and reading it here would re-enter the
                // lazy initializer on the same thread. Registration sits inside the initializer,
                // so any code holding INSTANCE sees a library on which it has already run. If
                // register throws, INSTANCE stays unset and the next access repeats loading and
                // both checks.
                FfiConverterTypeSyncHandler.register(lib)
                }
        }
    }

    /**
     * Each free function takes a handle returned by a constructor or by a method that returns
     * Pointer, and under UniFFI's convention this is where the native object behind the handle is
     * released. Calling it twice for one handle, or calling a method on the handle afterwards,
     * touches released memory. JNA resolves each symbol when the method is first invoked, so a
     * name missing from the library shows up as UnsatisfiedLinkError at that call, not during
     * Native.load.
     */
    fun uniffi_selmedex_sdk_fn_free_aborthandle(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The trailing RustCallStatus is a JNA Structure, which JNA passes by reference and reads back
     * after the call, so the native side's error code and error buffer land in it. A return value,
     * or the absence of one for Unit calls like this, means success only when that status says so.
     */
    fun uniffi_selmedex_sdk_fn_method_aborthandle_abort(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Returns a single byte instead of a JNA boolean. UniFFI lowers booleans to an 8-bit integer,
     * 0 for false and 1 for true, which the caller converts back.
     */
    fun uniffi_selmedex_sdk_fn_method_aborthandle_is_aborted(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_free_timestamp(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes nothing but the status, so every input to the result is produced on the native side.
     * The returned handle must later go to free_timestamp.
     */
    fun uniffi_selmedex_sdk_fn_constructor_timestamp_now(
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * secs crosses as a signed 64-bit Long. If the native parameter is unsigned, values from 2^63
     * upward cannot be expressed here, and a negative Long would be reinterpreted as a very large
     * count.
     */
    fun uniffi_selmedex_sdk_fn_constructor_timestamp_from_secs(`secs`: Long,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Returns the same 64-bit Long width that from_secs accepts, so the signedness caveat applies
     * to both directions.
     */
    fun uniffi_selmedex_sdk_fn_method_timestamp_as_secs(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    /**
     * A RustBuffer.ByValue return passes ownership of native memory to the caller. It must be read
     * and then released through ffi_selmedex_sdk_rustbuffer_free, or the memory leaks.
     */
    fun uniffi_selmedex_sdk_fn_method_timestamp_to_human_datetime(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Releases a secret key handle. Any buffers produced from it by to_hex or to_bech32 are
     * separate allocations and still need their own rustbuffer_free.
     */
    fun uniffi_selmedex_sdk_fn_free_secretkey(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The hex string crosses as a RustBuffer.ByValue. Under UniFFI's convention, a buffer passed
     * by value into a call becomes the native side's to release, so the caller must not free it
     * again afterwards.
     */
    fun uniffi_selmedex_sdk_fn_constructor_secretkey_from_hex(`hex`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Parse failures surface through the RustCallStatus. The returned Pointer should be used only
     * when the status reports success.
     */
    fun uniffi_selmedex_sdk_fn_constructor_secretkey_from_bech32(`pk`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Each call allocates a fresh buffer holding the key's text in native memory, and that memory
     * stays there until the caller frees the buffer.
     */
    fun uniffi_selmedex_sdk_fn_method_secretkey_to_hex(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_secretkey_to_bech32(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_publickey(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_constructor_publickey_from_hex(`hex`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_publickey_from_bech32(`pk`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * A third way to build the same kind of handle as from_hex and from_bech32. All three results
     * are released through free_publickey.
     */
    fun uniffi_selmedex_sdk_fn_constructor_publickey_from_nostr_uri(`uri`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_publickey_to_hex(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_publickey_to_bech32(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_publickey_to_nostr_uri(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_keys(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes an existing secret key handle rather than key text. Under UniFFI's convention, an
     * object handle passed as an argument is borrowed, so the caller keeps its own handle and
     * still frees it separately.
     */
    fun uniffi_selmedex_sdk_fn_constructor_keys_new(`sk`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_keys_from_public_key(`pk`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * from_sk_str and from_pk_str take text, while new and from_public_key take handles. All four
     * return a handle released through free_keys.
     */
    fun uniffi_selmedex_sdk_fn_constructor_keys_from_sk_str(`sk`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_keys_from_pk_str(`pk`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_keys_generate(
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * numCores crosses as a signed JNA byte, so a Kotlin count above 127 wraps when converted:
     * 200.toByte() is -56. bech32 is likewise a single byte. The prefixes travel serialized
     * together in one buffer.
     */
    fun uniffi_selmedex_sdk_fn_constructor_keys_vanity(`prefixes`: RustBuffer.ByValue,`bech32`: Byte,`numCores`: Byte,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * mnemonic and passphrase cross as two separate buffers, and each is handed over to the native
     * side by the call.
     */
    fun uniffi_selmedex_sdk_fn_constructor_keys_from_mnemonic(`mnemonic`: RustBuffer.ByValue,`passphrase`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Returns a Pointer, so the caller receives a separate handle that needs its own release
     * through the matching free function, independent of the keys handle it came from.
     */
    fun uniffi_selmedex_sdk_fn_method_keys_public_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_keys_secret_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_eventid(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Builds an id from five inputs: two object handles, a kind as a Long and two serialized
     * buffers. The handles stay with the caller, while the tags and content buffers are handed
     * over.
     */
    fun uniffi_selmedex_sdk_fn_constructor_eventid_new(`pubkey`: Pointer,`createdAt`: Pointer,`kind`: Long,`tags`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * bytes is a serialized buffer like any string argument. This declaration does not check its
     * length, so whether the size is acceptable is decided on the native side.
     */
    fun uniffi_selmedex_sdk_fn_constructor_eventid_from_bytes(`bytes`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_eventid_from_hex(`hex`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_eventid_from_bech32(`id`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_constructor_eventid_from_nostr_uri(`uri`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * as_bytes, to_hex, to_bech32 and to_nostr_uri each allocate a fresh buffer per call. None of
     * them takes over the id handle, which is still released only through free_eventid.
     */
    fun uniffi_selmedex_sdk_fn_method_eventid_as_bytes(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_eventid_to_hex(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_eventid_to_bech32(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_eventid_to_nostr_uri(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_metadata(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The metadata accessors all share one shape: a handle in and a buffer out. Adding a field
     * means adding a method here, a matching checksum declaration like the existing ones below,
     * and the native export itself.
     */
    fun uniffi_selmedex_sdk_fn_method_metadata_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_display_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_about(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_website(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_picture(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_banner(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_nip05(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_lud06(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_metadata_lud16(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_relay(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_relay_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_relay_status(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Like is_aborted, this returns a lowered boolean byte rather than a JNA boolean.
     */
    fun uniffi_selmedex_sdk_fn_method_relay_is_connected(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_free_outpoint(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_outpoint_txid(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * vout is a signed 32-bit Int. If the native value is unsigned, anything from 2^31 upward
     * reads as negative in Kotlin; for example, 4294967295 reads as -1.
     */
    fun uniffi_selmedex_sdk_fn_method_outpoint_vout(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Int
    
    fun uniffi_selmedex_sdk_fn_free_txin(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Returns a new handle for the previous output, separate from the txin handle and released on
     * its own.
     */
    fun uniffi_selmedex_sdk_fn_method_txin_previous_output(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_txout(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_txout_value(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    /**
     * Takes the network as a serialized buffer next to the handle, and that buffer is handed over
     * with the call. The address text therefore depends on what is passed for it.
     */
    fun uniffi_selmedex_sdk_fn_method_txout_address(`ptr`: Pointer,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_transaction(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_transaction_txid(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * weight, size and vsize are three independent native calls, each returning a 64-bit Long and
     * each needing its own status check.
     */
    fun uniffi_selmedex_sdk_fn_method_transaction_weight(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_transaction_size(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_transaction_vsize(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    /**
     * Like the other predicates, this returns a lowered boolean byte, as does is_lock_time_enabled
     * below.
     */
    fun uniffi_selmedex_sdk_fn_method_transaction_is_explicitly_rbf(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_transaction_is_lock_time_enabled(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_transaction_version(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Int
    
    fun uniffi_selmedex_sdk_fn_method_transaction_lock_time(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Int
    
    /**
     * inputs and outputs return their result serialized in one buffer instead of a handle per
     * element. The caller decodes the whole sequence and then frees that single buffer once.
     */
    fun uniffi_selmedex_sdk_fn_method_transaction_inputs(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_transaction_outputs(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_utxo(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_utxo_outpoint(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_utxo_value(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_utxo_is_spent(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_utxo_label(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_getaddress(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getaddress_address(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_getaddress_label(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_balance(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * get_spendable and get_total are separate calls on the same handle. The two values are read
     * one after the other, not together.
     */
    fun uniffi_selmedex_sdk_fn_method_balance_get_spendable(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_balance_get_total(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_free_transactiondetails(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * fee comes back as a buffer, while received, sent and total are plain Long values. fee alone
     * needs decoding and freeing, and changing its type means changing both sides of the boundary.
     */
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_fee(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_received(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_sent(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_total(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_txid(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_confirmation_time(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Unlike gettransaction_tx, which returns a handle, this returns serialized data in a buffer.
     * The two accessors are therefore not interchangeable on this side.
     */
    fun uniffi_selmedex_sdk_fn_method_transactiondetails_transaction(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_gettransaction(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_gettransaction_tx(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_gettransaction_label(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_blocktime(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_blocktime_height(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Int
    
    /**
     * height is a plain Int, while timestamp returns a handle that the caller releases through
     * free_timestamp once done with it.
     */
    fun uniffi_selmedex_sdk_fn_method_blocktime_timestamp(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_keychainseed(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The mnemonic, and the passphrase from the next accessor, come back as buffers that stay in
     * native memory until the caller frees them.
     */
    fun uniffi_selmedex_sdk_fn_method_keychainseed_mnemonic(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_keychainseed_passphrase(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_policy(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_policy_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_policy_description(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_policy_descriptor(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_getpolicy(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getpolicy_policy_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getpolicy_policy(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Returns a buffer rather than a timestamp handle, so its content is decoded from the
     * serialized form, not read through timestamp methods.
     */
    fun uniffi_selmedex_sdk_fn_method_getpolicy_last_sync(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_signer(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_signer_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_signer_fingerprint(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Returns a handle rather than text. descriptor_to_str is the call that turns such a handle
     * into a string buffer.
     */
    fun uniffi_selmedex_sdk_fn_method_signer_descriptor(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_signer_signer_type(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_signer_display(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_getsigner(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getsigner_signer_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getsigner_signer(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_sharedsigner(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_sharedsigner_fingerprint(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_sharedsigner_descriptor(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_getsharedsigner(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getsharedsigner_owner_public_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_descriptor(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Parses text into a handle released through free_descriptor. The text buffer is handed over
     * with the call.
     */
    fun uniffi_selmedex_sdk_fn_constructor_descriptor_from_str(`str`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_descriptor_to_str(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_recoverytemplate(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * threshold crosses as a Long, keys as one serialized buffer and after as a 32-bit Int.
     * Nothing in this declaration checks threshold against the number of keys, so any mismatch is
     * left to the native side.
     */
    fun uniffi_selmedex_sdk_fn_constructor_recoverytemplate_social_recovery(`threshold`: Long,`keys`: RustBuffer.ByValue,`after`: Int,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Same argument shape as social_recovery, except the last Int is named older. The two
     * constructors reach different native symbols.
     */
    fun uniffi_selmedex_sdk_fn_constructor_recoverytemplate_inheritance(`threshold`: Long,`keys`: RustBuffer.ByValue,`older`: Int,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_policytemplate(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Like the recovery templates, the threshold and the serialized key list are not checked
     * against each other here.
     */
    fun uniffi_selmedex_sdk_fn_constructor_policytemplate_multisig(`threshold`: Long,`keys`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * myKey and recovery are both handles. recovery can be one returned by a recoverytemplate
     * constructor, and the caller keeps and frees both afterwards.
     */
    fun uniffi_selmedex_sdk_fn_constructor_policytemplate_recovery(`myKey`: Pointer,`recovery`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * after is a signed 32-bit Int. If the native side reads it as unsigned, negative Kotlin
     * values turn into large counts.
     */
    fun uniffi_selmedex_sdk_fn_constructor_policytemplate_hold(`myKey`: Pointer,`after`: Int,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_amount(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * amount crosses as a signed Long. The resulting handle is the kind the Pointer-typed amount
     * parameters of spend and self_transfer accept.
     */
    fun uniffi_selmedex_sdk_fn_constructor_amount_custom(`amount`: Long,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Takes no value at all: the maximum is expressed by which constructor was called, not by a
     * sentinel number passed to amount_custom.
     */
    fun uniffi_selmedex_sdk_fn_constructor_amount_max(
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_getproposal(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getproposal_proposal_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getproposal_policy_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * The proposal itself comes back serialized in a buffer, while its two ids come back as
     * handles, so the three accessors need different release paths.
     */
    fun uniffi_selmedex_sdk_fn_method_getproposal_proposal(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_getcompletedproposal(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_getcompletedproposal_policy_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Mirrors getproposal_proposal: the completed proposal arrives as a buffer, and its ids arrive
     * as handles.
     */
    fun uniffi_selmedex_sdk_fn_method_getcompletedproposal_completed_proposal(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_approval(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_approval_public_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_approval_timestamp(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_free_nostrconnecturi(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Parses connection text into a handle. The public_key accessor returns a further handle,
     * while relay_url, name, url and description return buffers.
     */
    fun uniffi_selmedex_sdk_fn_constructor_nostrconnecturi_from_string(`uri`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnecturi_public_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnecturi_relay_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnecturi_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnecturi_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnecturi_description(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_free_nostrconnectrequest(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnectrequest_event_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnectrequest_app_public_key(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_nostrconnectrequest_message(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * timestamp here is a plain Long, unlike approval_timestamp and blocktime_timestamp, which
     * return handles. Code moving between the two forms needs a conversion such as
     * timestamp_from_secs.
     */
    fun uniffi_selmedex_sdk_fn_method_nostrconnectrequest_timestamp(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Long
    
    /**
     * approved is a lowered boolean byte, the same encoding get_nostr_connect_requests takes as
     * its filter argument.
     */
    fun uniffi_selmedex_sdk_fn_method_nostrconnectrequest_approved(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_free_config(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Returns nothing but can still fail. A save error arrives only through the RustCallStatus, so
     * the status must be checked even for Unit calls.
     */
    fun uniffi_selmedex_sdk_fn_method_config_save(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The setter hands its endpoint buffer to the native side, and the getter below returns a
     * fresh buffer. The two calls share no Kotlin-side state.
     */
    fun uniffi_selmedex_sdk_fn_method_config_set_electrum_endpoint(`ptr`: Pointer,`endpoint`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_config_electrum_endpoint(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_config_set_block_explorer(`ptr`: Pointer,`url`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_config_block_explorer(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Releases the handle that every selmedex method takes as ptr. Handles obtained from it, such
     * as seed, keys or config, are released through their own free functions.
     */
    fun uniffi_selmedex_sdk_fn_free_selmedex(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Opening takes four buffers: path, name, password and network. Each is handed to the native
     * side. The returned handle is the one every selmedex method below takes as ptr.
     */
    fun uniffi_selmedex_sdk_fn_constructor_selmedex_open(`basePath`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * wordCount crosses as a serialized buffer, not as an Int, so it is written by a converter
     * rather than passed as a plain number.
     */
    fun uniffi_selmedex_sdk_fn_constructor_selmedex_generate(`basePath`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,`wordCount`: RustBuffer.ByValue,`passphrase`: RustBuffer.ByValue,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Same argument list as generate, except mnemonic takes the place of wordCount.
     */
    fun uniffi_selmedex_sdk_fn_constructor_selmedex_restore(`basePath`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,`mnemonic`: RustBuffer.ByValue,`passphrase`: RustBuffer.ByValue,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_save(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * The password buffer is handed over with the call, and the answer returns as a lowered
     * boolean byte.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_check_password(`ptr`: Pointer,`password`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_rename(`ptr`: Pointer,`newName`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_change_password(`ptr`: Pointer,`newPassword`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Returns nothing, so any failure reaches the caller only through the status; there is no
     * return value to carry it.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_wipe(`ptr`: Pointer,`password`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_start(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_stop(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_clear_cache(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * seed and keys return new handles, which the caller frees independently of the selmedex
     * handle.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_seed(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_keys(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_network(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_add_relay(`ptr`: Pointer,`url`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_relays(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_default_relays(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_remove_relay(`ptr`: Pointer,`url`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Declared separately from stop and from free_selmedex. Returning from it does not by itself
     * release the handle, which still needs free_selmedex.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_shutdown(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Returns a config handle whose setters and save operate through that handle, separately from
     * selmedex_save.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_config(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * A signed 32-bit Int, with the same unsigned caveat as vout.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_block_height(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Int
    
    /**
     * The metadata goes in as a JSON string inside a buffer. It is not parsed on this side, so
     * checking its form is left to the native side.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_set_metadata(`ptr`: Pointer,`json`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_profile(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_contacts(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * The contact is passed as a public key handle that the caller keeps and frees afterwards;
     * remove_contact takes the same form.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_add_contact(`ptr`: Pointer,`publicKey`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_remove_contact(`ptr`: Pointer,`publicKey`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Ids are passed as handles, not strings. An id read from one result, such as
     * getpolicy_policy_id, can be handed straight back to these lookups and deletes.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_policy_by_id(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_proposal_by_id(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposal_by_id(`ptr`: Pointer,`completedProposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_signer_by_id(`ptr`: Pointer,`signerId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * The delete calls return nothing, so success is known only from the status.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_delete_policy_by_id(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_delete_proposal_by_id(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_delete_completed_proposal_by_id(`ptr`: Pointer,`completedProposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_delete_signer_by_id(`ptr`: Pointer,`signerId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Collections such as policies, proposals and completed proposals return as one serialized
     * buffer per call, not as handles.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_policies(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_proposals(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_proposals_by_policy_id(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Returns a lowered boolean byte for the given proposal id handle.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_is_proposal_signed(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_approvals_by_proposal_id(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_completed_proposals(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Takes the descriptor as text and the public keys as one serialized buffer, and returns a
     * handle. save_policy_from_template takes a template handle in place of the descriptor text.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_save_policy(`ptr`: Pointer,`name`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`publicKeys`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_save_policy_from_template(`ptr`: Pointer,`name`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`template`: Pointer,`publicKeys`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Seven inputs follow the handle. targetBlocks is a signed JNA byte, so a Kotlin value above
     * 127 wraps when converted; for example, 200 becomes -56. amount is a handle, not a number,
     * and utxos travels serialized in one buffer. The result is a handle the caller must free.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_spend(`ptr`: Pointer,`policyId`: Pointer,`toAddress`: RustBuffer.ByValue,`amount`: Pointer,`description`: RustBuffer.ByValue,`targetBlocks`: Byte,`utxos`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * Uses the same targetBlocks byte, amount handle and utxos buffer as spend, with two policy id
     * handles in place of an address and no description.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_self_transfer(`ptr`: Pointer,`fromPolicyId`: Pointer,`toPolicyId`: Pointer,`amount`: Pointer,`targetBlocks`: Byte,`utxos`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * approve and approve_with_signed_psbt both return a handle. The second also hands a
     * signedPsbt buffer to the native side.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_approve(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_approve_with_signed_psbt(`ptr`: Pointer,`proposalId`: Pointer,`signedPsbt`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * The approval to revoke is identified by a handle; nothing is returned apart from the status.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_revoke_approval(`ptr`: Pointer,`approvalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * finalize returns a buffer rather than a handle, so its result is decoded and freed, not
     * released through a free function.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_finalize(`ptr`: Pointer,`proposalId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * message crosses as a buffer handed over with the call, and the proposal comes back as a
     * handle.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_new_proof_proposal(`ptr`: Pointer,`policyId`: Pointer,`message`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * selmedex_signer_exists answers with a lowered boolean byte, while save_selmedex_signer
     * returns a new handle.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_selmedex_signer_exists(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Byte
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_save_selmedex_signer(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_signers(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * share_signer returns a handle, but share_signer_to_multiple_public_keys returns nothing, so
     * the multiple-key variant gives the caller no per-key result.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_share_signer(`ptr`: Pointer,`signerId`: Pointer,`publicKey`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_share_signer_to_multiple_public_keys(`ptr`: Pointer,`signerId`: Pointer,`publicKeys`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes only the handle and returns nothing, while revoke_shared_signer below targets a single
     * shared signer id handle.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_revoke_all_shared_signers(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_revoke_shared_signer(`ptr`: Pointer,`sharedSignerId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_shared_signers_by_public_key(`ptr`: Pointer,`publicKey`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * get_balance for one policy returns a buffer, while get_total_balance returns a handle, so
     * the two results are read and released differently.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_balance(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_txs(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * txid crosses as text in a buffer while the policy id is a handle, and the single transaction
     * comes back as a handle, unlike get_txs.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_tx(`ptr`: Pointer,`policyId`: Pointer,`txid`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_utxos(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_total_balance(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_all_txs(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * index crosses as a serialized buffer rather than an integer, so it is written by a
     * converter, not passed as a plain number.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_address(`ptr`: Pointer,`policyId`: Pointer,`index`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_last_unused_address(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_rebroadcast_all_events(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_republish_shared_key_for_policy(`ptr`: Pointer,`policyId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes a parsed URI handle, so text must first go through nostrconnecturi_from_string.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_new_nostr_connect_session(`ptr`: Pointer,`uri`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_sessions(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_disconnect_nostr_connect_session(`ptr`: Pointer,`appPublicKey`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * approved is a lowered boolean byte used as the argument, and the matching requests come back
     * serialized in one buffer.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_get_nostr_connect_requests(`ptr`: Pointer,`approved`: Byte,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_approve_nostr_connect_request(`ptr`: Pointer,`eventId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    fun uniffi_selmedex_sdk_fn_method_selmedex_reject_nostr_connect_request(`ptr`: Pointer,`eventId`: Pointer,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * duration crosses as a serialized buffer handed over with the call; it is not a plain number
     * of seconds.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_auto_approve_nostr_connect_requests(`ptr`: Pointer,`appPublicKey`: Pointer,`duration`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * handler is a Long, the form UniFFI uses for callback-interface handles, not an object
     * Pointer. The call returns a handle of its own that needs releasing like any other.
     */
    fun uniffi_selmedex_sdk_fn_method_selmedex_handle_sync(`ptr`: Pointer,`handler`: Long,
    _uniffi_out_err: RustCallStatus,
    ): Pointer
    
    /**
     * JNA keeps a native stub only as long as the Kotlin ForeignCallback object is strongly
     * reachable. If that object is collected while the native side still holds the stub, later
     * callbacks crash the process.
     */
    fun uniffi_selmedex_sdk_fn_init_callback_synchandler(`callbackStub`: ForeignCallback,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * A free function with no object handle, so it can be called before any selmedex handle
     * exists. Both buffers are handed over with the call.
     */
    fun uniffi_selmedex_sdk_fn_func_init_logger(`basePath`: RustBuffer.ByValue,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes no input and returns a fresh buffer on every call.
     */
    fun uniffi_selmedex_sdk_fn_func_git_hash_version(
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Like init_logger, this needs no open handle and takes base path and network as buffers.
     */
    fun uniffi_selmedex_sdk_fn_func_get_keychains_list(`basePath`: RustBuffer.ByValue,`network`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * size is a signed 32-bit Int, so a single buffer allocated this way holds at most 2147483647
     * bytes. A failed allocation is reported through the status.
     */
    fun ffi_selmedex_sdk_rustbuffer_alloc(`size`: Int,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * ForeignBytes describes memory owned by the JVM side, and the returned RustBuffer is a
     * separate native allocation. The caller still owns the input bytes and the native side owns
     * nothing of them.
     */
    fun ffi_selmedex_sdk_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Releases a buffer allocated on the native side. Under UniFFI's convention, every buffer
     * returned by a call is released exactly once here, and a buffer already handed to another
     * call is not.
     */
    fun ffi_selmedex_sdk_rustbuffer_free(`buf`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus,
    ): Unit
    
    /**
     * Takes the old buffer by value and returns a new one. After the call only the returned buffer
     * may be used or freed; the old value must not be touched again.
     */
    fun ffi_selmedex_sdk_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Int,
    _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * Checksum functions take no RustCallStatus and return a 16-bit Short, so they cannot report
     * errors through the status mechanism. The three func checksums cover the free functions
     * declared above.
     */
    fun uniffi_selmedex_sdk_checksum_func_init_logger(
    ): Short
    fun uniffi_selmedex_sdk_checksum_func_git_hash_version(
    ): Short
    fun uniffi_selmedex_sdk_checksum_func_get_keychains_list(
    ): Short
    /**
     * Method checksums follow, grouped by object type in the same order as the method declarations
     * above, one per exported method.
     */
    fun uniffi_selmedex_sdk_checksum_method_aborthandle_abort(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_aborthandle_is_aborted(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_timestamp_as_secs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_timestamp_to_human_datetime(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_secretkey_to_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_secretkey_to_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_publickey_to_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_publickey_to_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_publickey_to_nostr_uri(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_keys_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_keys_secret_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_eventid_as_bytes(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_eventid_to_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_eventid_to_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_eventid_to_nostr_uri(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_display_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_about(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_website(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_picture(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_banner(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_nip05(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_lud06(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_metadata_lud16(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_relay_url(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_relay_status(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_relay_is_connected(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_outpoint_txid(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_outpoint_vout(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_txin_previous_output(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_txout_value(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_txout_address(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_txid(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_weight(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_size(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_vsize(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_is_explicitly_rbf(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_is_lock_time_enabled(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_version(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_lock_time(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_inputs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transaction_outputs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_utxo_outpoint(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_utxo_value(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_utxo_is_spent(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_utxo_label(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getaddress_address(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getaddress_label(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_balance_get_spendable(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_balance_get_total(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_fee(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_received(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_sent(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_total(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_txid(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_confirmation_time(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_transactiondetails_transaction(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_gettransaction_tx(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_gettransaction_label(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_blocktime_height(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_blocktime_timestamp(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_keychainseed_mnemonic(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_keychainseed_passphrase(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_policy_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_policy_description(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_policy_descriptor(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getpolicy_policy_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getpolicy_policy(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getpolicy_last_sync(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_signer_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_signer_fingerprint(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_signer_descriptor(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_signer_signer_type(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_signer_display(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getsigner_signer_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getsigner_signer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_sharedsigner_fingerprint(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_sharedsigner_descriptor(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getsharedsigner_shared_signer_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getsharedsigner_owner_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getsharedsigner_shared_signer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_descriptor_to_str(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getproposal_proposal_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getproposal_policy_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getproposal_proposal(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getcompletedproposal_completed_proposal_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getcompletedproposal_policy_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_getcompletedproposal_completed_proposal(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_approval_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_approval_timestamp(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnecturi_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnecturi_relay_url(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnecturi_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnecturi_url(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnecturi_description(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_event_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_app_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_message(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_timestamp(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_approved(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_config_save(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_config_set_electrum_endpoint(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_config_electrum_endpoint(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_config_set_block_explorer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_config_block_explorer(
    ): Short
    /**
     * The selmedex method checksums cover the same methods as the selmedex declarations above.
     * Adding or changing one of those methods needs a matching entry here.
     */
    fun uniffi_selmedex_sdk_checksum_method_selmedex_name(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_save(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_check_password(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_rename(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_change_password(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_wipe(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_start(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_stop(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_clear_cache(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_seed(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_keys(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_network(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_add_relay(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_relays(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_default_relays(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_remove_relay(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_shutdown(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_config(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_block_height(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_set_metadata(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_profile(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_contacts(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_add_contact(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_remove_contact(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_policy_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_proposal_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_completed_proposal_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_signer_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_delete_policy_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_delete_proposal_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_delete_completed_proposal_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_delete_signer_by_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_policies(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_proposals(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_proposals_by_policy_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_is_proposal_signed(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_approvals_by_proposal_id(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_completed_proposals(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_save_policy(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_save_policy_from_template(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_spend(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_self_transfer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_approve(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_approve_with_signed_psbt(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_revoke_approval(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_finalize(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_new_proof_proposal(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_selmedex_signer_exists(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_save_selmedex_signer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_signers(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_share_signer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_share_signer_to_multiple_public_keys(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_revoke_all_shared_signers(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_revoke_shared_signer(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_shared_signers(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_shared_signers_by_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_balance(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_txs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_tx(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_utxos(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_total_balance(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_all_txs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_address(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_last_unused_address(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_rebroadcast_all_events(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_republish_shared_key_for_policy(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_new_nostr_connect_session(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_nostr_connect_sessions(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_disconnect_nostr_connect_session(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_get_nostr_connect_requests(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_approve_nostr_connect_request(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_reject_nostr_connect_request(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_auto_approve_nostr_connect_requests(
    ): Short
    fun uniffi_selmedex_sdk_checksum_method_selmedex_handle_sync(
    ): Short
    /**
     * Constructor checksums come after all method checksums, one per constructor declared above.
     */
    fun uniffi_selmedex_sdk_checksum_constructor_timestamp_now(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_timestamp_from_secs(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_secretkey_from_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_secretkey_from_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_publickey_from_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_publickey_from_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_publickey_from_nostr_uri(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_new(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_from_public_key(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_from_sk_str(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_from_pk_str(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_generate(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_vanity(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_keys_from_mnemonic(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_eventid_new(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_eventid_from_bytes(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_eventid_from_hex(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_eventid_from_bech32(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_eventid_from_nostr_uri(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_descriptor_from_str(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_recoverytemplate_social_recovery(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_recoverytemplate_inheritance(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_policytemplate_multisig(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_policytemplate_recovery(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_policytemplate_hold(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_amount_custom(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_amount_max(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_nostrconnecturi_from_string(
    ): Short
    /**
     * The three selmedex constructors have checksums like every other constructor, though their
     * signatures are the widest ones declared here.
     */
    fun uniffi_selmedex_sdk_checksum_constructor_selmedex_open(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_selmedex_generate(
    ): Short
    fun uniffi_selmedex_sdk_checksum_constructor_selmedex_restore(
    ): Short
    /**
     * Returns the contract version as an Int with no status argument. It is the first function the
     * lazy initializer checks, before any checksum function.
     */
    fun ffi_selmedex_sdk_uniffi_contract_version(
    ): Int
    
}
