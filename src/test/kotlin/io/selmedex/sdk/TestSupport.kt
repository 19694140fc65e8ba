package io.selmedex.sdk

import com.sun.jna.Library
import com.sun.jna.Native
import java.nio.file.Files

/**
 * The stand-in's two extra entries, which only tests and tries call: a regtest faucet, and a
 * request published by a connected Nostr Connect app.
 */
internal interface StandIn : Library {
    /**
     * The tests read a return of 0 as success.
     */
    fun selmedex_stub_fund(address: String, sats: Long): Int
    fun selmedex_stub_nostr_connect_request(appSecretHex: String, signerPublicKeyHex: String, message: String): Int

    companion object {
        val INSTANCE: StandIn by lazy {
            // Evaluated first so the generated bindings load the library before these two entries
            // bind to it.
            _UniFFILib.INSTANCE
            Native.load("selmedex_sdk_ffi", StandIn::class.java)
        }
    }
}

/**
 * A new directory on every call, so keychains never share stored state.
 */
internal fun tempBase(): String = Files.createTempDirectory("selmedex").toString()

/** A new keychain in a fresh folder, on regtest. */
internal fun newKeychain(name: String = "main", password: String = "pass", base: String = tempBase()): Selmedex =
    Selmedex.generate(base, name, password, WordCount.W12, null, Network.REGTEST)
