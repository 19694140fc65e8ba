/*
 * Tests the keychain lifecycle. Keychains are generated, restored, opened, renamed and wiped in a
 * per-network folder under a temporary base. The tests also cover relay status across start, stop
 * and shutdown, a config file saved next to the keychain, and profile and contact data read from
 * published metadata. Each test builds its own keychains, and the helpers `newKeychain` and
 * `tempBase` create them.
 */
package io.selmedex.sdk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class KeychainTest {
    /**
     * Eleven words. Adding one more word gives a 12-word mnemonic with either an unknown word or a
     * bad checksum.
     */
    private val abandon = List(11) { "abandon" }

    @Test
    fun `keychains are generated, listed, renamed, reopened, restored and wiped`() {
        val base = tempBase()
        val k = Selmedex.generate(base, "alice", "pw", WordCount.W24, "extra", Network.TESTNET)
        // A name already used on that network is refused, whatever the other arguments are.
        assertThrows<FfiException> { Selmedex.generate(base, "alice", "pw", WordCount.W12, null, Network.TESTNET) }
        val seed = k.seed()
        assertEquals(24, seed.mnemonic().split(" ").size)
        assertEquals("extra", seed.passphrase())
        val file = java.io.File(base, "testnet/keychains/alice").readText()
        // Matches each seed word and the passphrase as a whole word, so the saved file must not
        // hold any of them as plain text.
        assertTrue(seed.mnemonic().split(" ").plus("extra").none { Regex("\\b$it\\b").containsMatchIn(file) })
        // Derives the key on its own from the mnemonic plus the passphrase, to check what the
        // keychain reports.
        val expected = Keys.fromMnemonic(seed.mnemonic(), "extra").publicKey().toHex()
        assertEquals(expected, k.keys().publicKey().toHex())
        assertEquals(Network.TESTNET, k.network())
        assertTrue(k.checkPassword("pw"))
        assertFalse(k.checkPassword("other"))

        k.rename("bob")
        k.changePassword("pw2")
        // After `save`, only "bob" is listed and the new password opens it. So the rename does not
        // leave an "alice" entry, and the new password is persisted.
        k.save()
        assertEquals("bob", k.name())
        assertEquals(listOf("bob"), getKeychainsList(base, Network.TESTNET))
        // Listings are separate for each network. The testnet keychain does not show up under
        // regtest.
        assertEquals(emptyList<String>(), getKeychainsList(base, Network.REGTEST))
        val reopened = Selmedex.open(base, "bob", "pw2", Network.TESTNET)
        assertEquals(expected, reopened.keys().publicKey().toHex())
        assertEquals("extra", reopened.seed().passphrase())

        // Restoring the same mnemonic and passphrase under another name and password gives the
        // same public key.
        val restored = Selmedex.restore(base, "carol", "x", seed.mnemonic(), "extra", Network.TESTNET)
        assertEquals(expected, restored.keys().publicKey().toHex())
        assertEquals(listOf("bob", "carol"), getKeychainsList(base, Network.TESTNET))

        // `wipe` checks the current password. The old one fails, and a successful wipe deletes the
        // keychain so it can no longer be opened.
        assertThrows<FfiException> { k.wipe("pw") }
        k.wipe("pw2")
        assertEquals(listOf("carol"), getKeychainsList(base, Network.TESTNET))
        assertThrows<FfiException> { Selmedex.open(base, "bob", "pw2", Network.TESTNET) }
    }

    @Test
    fun `relays follow the lifecycle`() {
        val k = newKeychain()
        val defaults = k.defaultRelays()
        assertTrue(defaults.isNotEmpty() && defaults.all { it.startsWith("ws://") || it.startsWith("wss://") })
        assertEquals(defaults, k.relays().map { it.url() })
        // Before `start`, the relays are the defaults in the same order, and none of them is
        // connected.
        assertTrue(k.relays().all { it.status() == RelayStatus.INITIALIZED && !it.isConnected() })

        k.addRelay("ws://127.0.0.1:7777")
        k.removeRelay(defaults[0])
        // Removing a relay keeps the order of the others, and an added relay is appended at the
        // end.
        assertEquals(defaults.drop(1) + "ws://127.0.0.1:7777", k.relays().map { it.url() })

        k.start()
        assertTrue(k.relays().all { it.status() == RelayStatus.CONNECTED && it.isConnected() })
        k.stop()
        assertTrue(k.relays().all { it.status() == RelayStatus.DISCONNECTED && !it.isConnected() })
        k.setMetadata("""{"name":"kept"}""")
        k.clearCache()
        // The profile survives `clearCache`, so clearing the cache does not drop the metadata that
        // was set.
        assertEquals("kept", k.getProfile().name())
        k.shutdown()
        assertTrue(k.relays().all { it.status() == RelayStatus.TERMINATED })
    }

    @Test
    fun `config is saved beside the keychain and read on open`() {
        val base = tempBase()
        val k = newKeychain(base = base)
        assertThrows<FfiException> { newKeychain(name = "main.config", base = base) }  // main's config file
        val config = k.config()
        val defaultExplorer = config.blockExplorer()
        config.setElectrumEndpoint("tcp://localhost:50011")
        config.setBlockExplorer("https://explorer.example")
        assertEquals("tcp://localhost:50011", config.electrumEndpoint())
        // Before `config.save()`, a fresh open still sees the default explorer, so the setters
        // change only this in-memory config.
        assertEquals(defaultExplorer, Selmedex.open(base, "main", "pass", Network.REGTEST).config().blockExplorer())
        config.save()
        val again = Selmedex.open(base, "main", "pass", Network.REGTEST).config()
        assertEquals("tcp://localhost:50011", again.electrumEndpoint())
        assertEquals("https://explorer.example", again.blockExplorer())
        // The saved config file is not listed as a keychain.
        assertEquals(listOf("main"), getKeychainsList(base, Network.REGTEST))
    }

    @Test
    fun `profile and contacts come from published metadata`() {
        val me = newKeychain()
        val friend = newKeychain()
        val stranger = newKeychain()
        me.setMetadata("""{"name":"Me","about":"line\n\"q\" \u00e9","lud16":"me@ln.test","age":3,"tags":[1,{"a":null}]}""")
        val profile = me.getProfile()
        assertEquals("Me", profile.name())
        assertEquals("line\n\"q\" é", profile.about())
        assertEquals("me@ln.test", profile.lud16())
        assertNull(profile.displayName())
        // A new `setMetadata` replaces the whole profile rather than merging into it, so `name`
        // becomes null.
        me.setMetadata("""{"display_name":"Me2"}""")
        assertNull(me.getProfile().name())
        assertEquals("Me2", me.getProfile().displayName())

        friend.setMetadata("""{"name":"Friend","nip05":"f@x.test"}""")
        val friendKey = friend.keys().publicKey()
        val strangerKey = stranger.keys().publicKey()
        me.addContact(friendKey)
        me.addContact(strangerKey)
        // Adding the same contact twice still leaves one entry. A contact with no metadata appears
        // with null fields. Contacts go one way only, so the friend's list stays empty.
        me.addContact(friendKey)
        val contacts = me.getContacts().entries.associate { it.key.toHex() to it.value }
        assertEquals(setOf(friendKey.toHex(), strangerKey.toHex()), contacts.keys)
        assertEquals("Friend", contacts[friendKey.toHex()]!!.name())
        assertEquals("f@x.test", contacts[friendKey.toHex()]!!.nip05())
        assertNull(contacts[strangerKey.toHex()]!!.name())
        assertTrue(friend.getContacts().isEmpty())

        me.removeContact(friendKey)
        assertEquals(listOf(strangerKey.toHex()), me.getContacts().keys.map { it.toHex() })
        // Removing a contact that is not in the list throws.
        assertThrows<FfiException> { me.removeContact(friendKey) }
    }

    @Test
    fun `wrong passwords, missing keychains and bad mnemonics are errors`() {
        val base = tempBase()
        newKeychain(base = base)
        assertThrows<FfiException> { Selmedex.open(base, "main", "wrong", Network.REGTEST) }
        assertThrows<FfiException> { Selmedex.open(base, "nobody", "pass", Network.REGTEST) }
        // The keychain exists only on regtest, so opening it on another network fails.
        assertThrows<FfiException> { Selmedex.open(base, "main", "pass", Network.BITCOIN) }
        val unknownWord = (abandon + "notaword").joinToString(" ")
        val badChecksum = (abandon + "abandon").joinToString(" ")
        for (words in listOf(unknownWord, badChecksum)) {
            assertThrows<FfiException> { Selmedex.restore(base, "r", "p", words, null, Network.REGTEST) }
        }
        // A known 12-word test vector. The same phrase in KeysTest gives this public key.
        val nip06 = "leader monkey parrot ring guide accident before fence cannon height naive bean"
        val restored = Selmedex.restore(base, "r", "p", nip06, null, Network.REGTEST)
        assertEquals("17162c921dc4d2518f9a101db33695df1afb56ab82f5ff3e5da6eec3ca5cd917", restored.keys().publicKey().toHex())
        // The two failed restores left nothing behind, so the name "r" was still free to use.
        assertEquals(listOf("main", "r"), getKeychainsList(base, Network.REGTEST))
    }

    @Test
    fun `relay urls and metadata json are checked`() {
        val k = newKeychain()
        // Refused for: the http scheme, no scheme, a scheme with no host, and an ftp scheme.
        for (url in listOf("https://relay.test", "relay.test", "wss://", "ftp://x")) {
            assertThrows<FfiException> { k.addRelay(url) }
        }
        // Refused for: empty input, an unclosed object, a missing value, a trailing comma, a
        // top-level array, trailing text, and an unknown escape.
        for (json in listOf("", "{", """{"name":}""", """{"name":"x",}""", """["name"]""", """{"name":"x"} y""", """{"a":"\q"}""")) {
            assertThrows<FfiException> { k.setMetadata(json) }
        }
        // The rejected calls changed neither the relays nor the profile.
        assertEquals(k.defaultRelays(), k.relays().map { it.url() })
        assertNull(k.getProfile().name())
    }
}
