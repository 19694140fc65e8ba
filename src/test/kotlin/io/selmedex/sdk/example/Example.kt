package io.selmedex.sdk.example

import io.selmedex.sdk.Network
import io.selmedex.sdk.Selmedex
import io.selmedex.sdk.WordCount
import java.nio.file.Files

/** Generates a keychain in a temporary folder, prints its npub and relays, sets and reads a profile. */
fun main() {
    // A new temporary folder on each run, so the keychain named "example" never meets an earlier
    // one.
    val base = Files.createTempDirectory("selmedex-example").toString()
    // Testnet, unlike the regtest keychains in the tests. No passphrase.
    val keychain = Selmedex.generate(base, "example", "password", WordCount.W12, null, Network.TESTNET)
    println("keychain: ${keychain.name()} in $base")
    println("npub: ${keychain.keys().publicKey().toBech32()}")
    keychain.start()
    keychain.relays().forEach { println("relay: ${it.url()} (${it.status()})") }
    keychain.setMetadata("""{"name":"alice","about":"multisig example"}""")
    val profile = keychain.getProfile()
    println("profile: name=${profile.name()} about=${profile.about()}")
    // Stops the keychain before the program exits.
    keychain.shutdown()
}
