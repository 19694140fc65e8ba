/*
 * Bridges Kotlin to a native library through JNA, and turns the outcome of each call made through
 * rustCall or rustCallWithError into either a return value or a thrown exception. Each such call
 * creates a RustCallStatus and hands it to a lambda that passes it as the last argument of a
 * _UniFFILib.INSTANCE function. checkCallStatus then inspects it: it throws the handler's
 * exception for an error, InternalException for a panic or an unknown code, and nothing on
 * success. The library name comes from a per-component system property or a fixed default. Two
 * check functions compare a contract version and a long list of per-function checksums against the
 * loaded library, throwing RuntimeException at the first difference. The public functions at the
 * end lower Kotlin arguments through FfiConverter objects, make the checked call, and lift the
 * native result only after the status has passed.
 */
package io.selmedex.sdk

import com.sun.jna.Library
import com.sun.jna.Native

const val IDX_CALLBACK_FREE = 0

/**
 * Outcome codes for callbacks. Success is zero, and the two failure kinds have distinct nonzero
 * values, so an expected error and an unexpected one can be told apart by the code alone.
 */
const val UNIFFI_CALLBACK_SUCCESS = 0
const val UNIFFI_CALLBACK_ERROR = 1
const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

// Call a rust function that returns a Result<>.  Pass in the Error class companion that corresponds to the Err
internal inline fun <U, E: Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    // A fresh status object is made for every call, so no outcome left from an earlier call can be
    // read here. In every use in this file, the callback passes it as the last argument of the
    // native function.
    var status = RustCallStatus()
    // The callback runs to completion before anything is checked. If the status it leaves behind
    // is not success, this value is computed but dropped, because checkCallStatus throws before
    // the return.
    val return_value = callback(status)
    // The check must come after the callback: the status means nothing until the native call has
    // run with it. For an error status, the handler passed in decides which exception of type E is
    // raised.
    checkCallStatus(errorHandler, status)
    // This line is reached only when checkCallStatus returned normally, that is, when the status
    // was success. Callers therefore never receive a value from a failed call.
    return return_value
}

// Check RustCallStatus and throw an error if the call wasn't successful
internal fun<E: Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: RustCallStatus) {
    // The tests run in a fixed order: success, then error, then panic. A status that none of the
    // three predicates accepts is not ignored; it falls to the final else and throws.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // Expected errors are left to the caller's handler. Its lift turns the error buffer into
        // an exception of type E, and that exception is thrown here as is, with no wrapping.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may come back with an empty buffer instead of a message.
        if (status.error_buf.len > 0) {
            // The buffer is lifted as a String, which becomes the message of an InternalException.
            // A panic is therefore never reported as the handler's type E, even when
            // rustCallWithError was given a typed handler.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            // A fixed message is used here, so the exception still shows that the native side
            // panicked when the buffer length is zero.
            throw InternalException("Rust panic")
        }
    } else {
        // The raw code goes into the message so that a status none of the predicates recognized
        // can still be diagnosed. For example, a code of 9 gives "Unknown rust call status: 9".
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    // NullCallStatusErrorHandler fills the handler slot, so this wrapper suits native functions
    // that declare no error type. A panic or an unknown status still throws InternalException
    // through checkCallStatus, exactly as it does for rustCallWithError.
    return rustCallWithError(NullCallStatusErrorHandler, callback)
}

// The native library name can be overridden through a system property.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The key embeds componentName. For example, a componentName of abc reads
    // uniffi.component.abc.libraryOverride. @Synchronized makes concurrent callers take turns
    // through this lookup.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // Only an absent property, where getProperty returns null, falls through to the default. Any
    // value that is set is returned without checking that a library of that name exists.
    if (libOverride != null) {
        // A name that matches no library is not caught here; the failure shows up when JNA tries
        // to load it.
        return libOverride
    }
    // The default is the same for every componentName, so without an override all components
    // resolve to one library. JNA adds the platform's file prefix and suffix when it searches for
    // the library.
    return "selmedex_sdk_ffi"
}

/**
 * Resolves the name first, then asks JNA to bind the interface Lib to that library. Because Lib is
 * reified, the Class object is taken at the call site, and callers pass only the component name.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    // If no library with the resolved name can be found, Native.load throws UnsatisfiedLinkError.
    // A bad override therefore fails here, at load time, and not at the first native call.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Compares the version number written into these bindings with the one the loaded library reports.
 * This is a single function call made straight on the library, with no RustCallStatus involved.
 */
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 22
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_selmedex_sdk_uniffi_contract_version()
    // Equality is the only test; there is no range or ordering. A library that reports any value
    // other than 22, higher or lower, fails alike.
    if (bindings_contract_version != scaffolding_contract_version) {
        // This RuntimeException is thrown directly and not through checkCallStatus, so it is never
        // an InternalException or an FfiException.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Every exported function must report the checksum these bindings were generated for.
internal fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    // Each checksum getter returns a Short, so every constant is narrowed with toShort() before
    // the comparison. Constants above 32767 wrap: for example, 61836.toShort() is 61836 - 65536 =
    // -3700, and that is the Short the library must return.
    if (lib.uniffi_selmedex_sdk_checksum_func_init_logger() != 61836.toShort()) {
        // The first mismatch throws and all later checks are skipped. The message is the same for
        // every function, so finding the one that differed means calling the getters one by one.
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Constants at or below 32767 keep their value after toShort(); 27813 stays 27813. Wrapped and
    // unwrapped constants therefore compare the same way against the Short from the library.
    if (lib.uniffi_selmedex_sdk_checksum_func_git_hash_version() != 27813.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_func_get_keychains_list() != 45373.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Checks move here from the top-level functions to methods. Each method checksum is keyed by
    // object name and method name together. Same-named methods on different objects, such as
    // to_hex on secretkey and on publickey, therefore have separate getters and separate
    // constants.
    if (lib.uniffi_selmedex_sdk_checksum_method_aborthandle_abort() != 118.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // As a second wrap example, 62219.toShort() is 62219 - 65536 = -3317. A library returning the
    // positive Int 62219 could not match, because the getter's type is Short.
    if (lib.uniffi_selmedex_sdk_checksum_method_aborthandle_is_aborted() != 62219.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_timestamp_as_secs() != 46474.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_timestamp_to_human_datetime() != 17311.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_secretkey_to_hex() != 56861.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_secretkey_to_bech32() != 55144.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_publickey_to_hex() != 47016.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_publickey_to_bech32() != 12218.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_publickey_to_nostr_uri() != 47027.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_keys_public_key() != 30559.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_keys_secret_key() != 63616.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Small and large constants sit side by side. 56189 wraps to 56189 - 65536 = -9347, while 118
    // two checks above stays 118, and both comparisons use the same != on Short values.
    if (lib.uniffi_selmedex_sdk_checksum_method_eventid_as_bytes() != 56189.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_eventid_to_hex() != 43005.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_eventid_to_bech32() != 20301.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_eventid_to_nostr_uri() != 48340.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Each accessor of metadata gets its own check, so a change to only one field's signature on
    // the native side is still caught, even when every other metadata accessor is unchanged.
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_name() != 7557.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_display_name() != 17024.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_about() != 40280.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_website() != 33688.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_picture() != 263.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_banner() != 9096.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_nip05() != 62643.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_lud06() != 50781.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_metadata_lud16() != 40888.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 59400.toShort() is 59400 - 65536 = -6136. The relay checks, like the rest, depend only on
    // the getter's return value and not on any state left by earlier checks, so their order
    // affects only which mismatch is reported first.
    if (lib.uniffi_selmedex_sdk_checksum_method_relay_url() != 59400.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_relay_status() != 14830.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_relay_is_connected() != 62752.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_outpoint_txid() != 1873.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_outpoint_vout() != 7239.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_txin_previous_output() != 52030.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_txout_value() != 8931.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_txout_address() != 53111.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_txid() != 56313.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_weight() != 15306.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_size() != 53099.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_vsize() != 31010.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_is_explicitly_rbf() != 55165.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_is_lock_time_enabled() != 25894.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_version() != 27229.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_lock_time() != 9655.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_inputs() != 32328.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transaction_outputs() != 53196.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_utxo_outpoint() != 61510.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_utxo_value() != 55160.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_utxo_is_spent() != 1019.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_utxo_label() != 53319.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getaddress_address() != 21627.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getaddress_label() != 40956.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_balance_get_spendable() != 58615.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 65405.toShort() is 65405 - 65536 = -131. Constants just below 65536 narrow to small negative
    // Shorts but still fit, so no constant here is out of range for the comparison.
    if (lib.uniffi_selmedex_sdk_checksum_method_balance_get_total() != 65405.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_fee() != 5419.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_received() != 51332.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_sent() != 23011.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_total() != 45658.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_txid() != 63760.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_confirmation_time() != 47124.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_transactiondetails_transaction() != 47478.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_gettransaction_tx() != 59850.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 76 is below 32768, so toShort() leaves it unchanged. This check passes only when the library
    // returns exactly 76.
    if (lib.uniffi_selmedex_sdk_checksum_method_gettransaction_label() != 76.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_blocktime_height() != 40876.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_blocktime_timestamp() != 2263.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_keychainseed_mnemonic() != 18780.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_keychainseed_passphrase() != 19107.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_policy_name() != 117.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_policy_description() != 48978.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_policy_descriptor() != 34944.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getpolicy_policy_id() != 18514.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getpolicy_policy() != 43164.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getpolicy_last_sync() != 46562.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_signer_name() != 42456.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_signer_fingerprint() != 14699.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_signer_descriptor() != 11858.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_signer_signer_type() != 40384.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_signer_display() != 1136.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getsigner_signer_id() != 31677.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getsigner_signer() != 24446.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_sharedsigner_fingerprint() != 9837.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_sharedsigner_descriptor() != 46874.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getsharedsigner_shared_signer_id() != 11795.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getsharedsigner_owner_public_key() != 12316.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getsharedsigner_shared_signer() != 16241.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_descriptor_to_str() != 56727.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getproposal_proposal_id() != 31998.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getproposal_policy_id() != 52616.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getproposal_proposal() != 52697.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getcompletedproposal_completed_proposal_id() != 10286.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getcompletedproposal_policy_id() != 25264.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_getcompletedproposal_completed_proposal() != 22211.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_approval_public_key() != 50493.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_approval_timestamp() != 38255.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnecturi_public_key() != 41460.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnecturi_relay_url() != 26001.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnecturi_name() != 34842.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnecturi_url() != 63441.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnecturi_description() != 22870.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_event_id() != 24281.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_app_public_key() != 35718.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_message() != 29200.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_timestamp() != 5699.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_nostrconnectrequest_approved() != 9544.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Setters and getters of the same setting, such as set_electrum_endpoint and
    // electrum_endpoint, carry separate checksums. A change to only one side's signature is still
    // caught.
    if (lib.uniffi_selmedex_sdk_checksum_method_config_save() != 18805.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_config_set_electrum_endpoint() != 40389.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_config_electrum_endpoint() != 25823.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_config_set_block_explorer() != 2412.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_config_block_explorer() != 32156.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The selmedex methods form the longest run of checks. Because checking stops at the first
    // mismatch, a difference in any of them hides any difference in the constructor checks further
    // down.
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_name() != 55413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_save() != 20839.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_check_password() != 46259.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_rename() != 60278.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_change_password() != 61585.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_wipe() != 39042.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_start() != 63856.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_stop() != 37766.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_clear_cache() != 18269.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_seed() != 50713.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_keys() != 12729.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_network() != 29872.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_add_relay() != 37737.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_relays() != 50113.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_default_relays() != 51286.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_remove_relay() != 4739.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_shutdown() != 35592.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_config() != 63244.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_block_height() != 39597.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_set_metadata() != 17790.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_profile() != 7533.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_contacts() != 32395.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_add_contact() != 40760.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_remove_contact() != 47760.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_policy_by_id() != 41523.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_proposal_by_id() != 3235.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_completed_proposal_by_id() != 32485.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_signer_by_id() != 33088.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_delete_policy_by_id() != 40458.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_delete_proposal_by_id() != 14381.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_delete_completed_proposal_by_id() != 51240.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_delete_signer_by_id() != 35440.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_policies() != 27658.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_proposals() != 59238.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_proposals_by_policy_id() != 20039.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_is_proposal_signed() != 61034.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_approvals_by_proposal_id() != 21532.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_completed_proposals() != 34445.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_save_policy() != 55231.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_save_policy_from_template() != 56960.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_spend() != 38954.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_self_transfer() != 48803.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_approve() != 8864.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_approve_with_signed_psbt() != 60004.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_revoke_approval() != 18013.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_finalize() != 18097.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_new_proof_proposal() != 27776.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The getter name is used exactly as spelled. Every key is matched by name against the JNA
    // interface, so renaming a getter there without changing it here breaks the binding, not just
    // this check.
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_selmedex_signer_exists() != 25562.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_save_selmedex_signer() != 54328.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_signers() != 48346.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_share_signer() != 37927.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_share_signer_to_multiple_public_keys() != 13817.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_revoke_all_shared_signers() != 44850.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_revoke_shared_signer() != 37323.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_shared_signers() != 49564.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_shared_signers_by_public_key() != 43876.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_balance() != 19834.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_txs() != 43378.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_tx() != 55256.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_utxos() != 47786.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_total_balance() != 27369.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_all_txs() != 34438.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_address() != 2195.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_last_unused_address() != 10829.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_rebroadcast_all_events() != 49413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_republish_shared_key_for_policy() != 21337.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_new_nostr_connect_session() != 30765.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_nostr_connect_sessions() != 16151.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_disconnect_nostr_connect_session() != 172.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_get_nostr_connect_requests() != 41571.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_approve_nostr_connect_request() != 13644.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_reject_nostr_connect_request() != 53334.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_auto_approve_nostr_connect_requests() != 8739.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_method_selmedex_handle_sync() != 26215.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Constructor checksums are checked after all methods and are kept apart from them. A
    // constructor whose signature changed fails here even when every method check above has
    // passed.
    if (lib.uniffi_selmedex_sdk_checksum_constructor_timestamp_now() != 45381.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_timestamp_from_secs() != 49918.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_secretkey_from_hex() != 61279.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_secretkey_from_bech32() != 40417.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_publickey_from_hex() != 52982.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_publickey_from_bech32() != 55743.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_publickey_from_nostr_uri() != 30390.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_new() != 28340.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_from_public_key() != 34456.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_from_sk_str() != 48101.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_from_pk_str() != 55553.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_generate() != 31198.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_vanity() != 37308.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_keys_from_mnemonic() != 55987.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_eventid_new() != 21626.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_eventid_from_bytes() != 23258.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_eventid_from_hex() != 44614.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_eventid_from_bech32() != 30826.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 61966.toShort() is 61966 - 65536 = -3570. Each from_* constructor of eventid is checked on
    // its own, so a change to only one parsing entry point is still detected.
    if (lib.uniffi_selmedex_sdk_checksum_constructor_eventid_from_nostr_uri() != 61966.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_descriptor_from_str() != 61939.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_recoverytemplate_social_recovery() != 53840.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_recoverytemplate_inheritance() != 22490.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_policytemplate_multisig() != 6322.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_policytemplate_recovery() != 5090.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_policytemplate_hold() != 42285.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Both amount constructors are checked, custom and max, though max takes no value from the
    // caller. Each constructor's checksum is compared without regard to its parameter count.
    if (lib.uniffi_selmedex_sdk_checksum_constructor_amount_custom() != 20595.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_amount_max() != 40109.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_nostrconnecturi_from_string() != 1619.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The selmedex constructors are the last checks. When this function returns without throwing,
    // every listed function, method and constructor has matched its constant.
    if (lib.uniffi_selmedex_sdk_checksum_constructor_selmedex_open() != 45165.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_selmedex_generate() != 51692.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_selmedex_sdk_checksum_constructor_selmedex_restore() != 56328.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }

}

// Helper function for working with Disposable types in the generated bindings.
inline fun <T: Disposable?, R> T.use(block: (T) -> R): R {
    // The block's result is returned from inside try, so the finally part runs both when the block
    // returns normally and when it throws, and the block's own outcome is what the caller sees.
    try {
        return block(this)
    } finally {
        try {
            // The ?. call skips destroy for a null receiver, which the bound T: Disposable?
            // allows. Any Throwable from destroy is caught and dropped, so it cannot replace the
            // block's result or the exception the block threw.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}

// Public interface members begin here.

@Throws(FfiException::class)
fun `initLogger`(`basePath`: String, `network`: Network) {
    // basePath and network are lowered to their native forms and passed in with the status. On an
    // error status the FfiException handler builds the exception; @Throws declares it to Java
    // callers as a checked exception.
    rustCallWithError(FfiException) { _status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_func_init_logger(
            FfiConverterString.lower(`basePath`),
            FfiConverterTypeNetwork.lower(`network`),
            _status)
    }
}

/**
 * Uses rustCall and not rustCallWithError, so no typed error is expected. A panic or an unknown
 * status still throws InternalException before any result is read.
 */
fun `gitHashVersion`() : String {
    // FfiConverterString.lift runs only after rustCall has returned, that is, after the status
    // check passed. A failed call never has its return value lifted into a String.
    return FfiConverterString.lift(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_func_git_hash_version(
        _status)
})
}

/**
 * Lowers the same two arguments as initLogger and passes the same FfiException handler, so errors
 * on both functions surface as the same exception type.
 */
@Throws(FfiException::class)
fun `getKeychainsList`(`basePath`: String, `network`: Network) : List<String> {
    // An error status throws inside rustCallWithError, before FfiConverterSequenceString.lift is
    // reached, so a failed call never builds a list. On success the native value is lifted into a
    // List<String>.
    return FfiConverterSequenceString.lift(
    rustCallWithError(FfiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_func_get_keychains_list(
        FfiConverterString.lower(`basePath`),
        FfiConverterTypeNetwork.lower(`network`),
        _status)
})
}
