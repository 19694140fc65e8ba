/*
 * Tests the key and identifier helpers against fixed vectors. Keys come from a mnemonic, from hex
 * or bech32 strings, or from a secret key. Public keys, secret keys and event ids convert between
 * hex, bech32 and `nostr:` URIs. The event id must equal the SHA-256 of the event's JSON
 * serialization. The file also checks vanity keys, timestamps, logger setup and the version
 * string.
 */
package io.selmedex.sdk

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File
import java.security.MessageDigest

class KeysTest {
    /**
     * `npub` encodes `pkHex` and `nsec` encodes `skHex`. The tests never pair `nsec` with `pkHex`.
     */
    private val npub = "npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg"
    private val pkHex = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
    private val nsec = "nsec1vl029mgpspedva04g90vltkh6fvh240zqtv9k0t9af8935ke9laqsnlfe5"
    private val skHex = "67dea2ed018072d675f5415ecfaed7d2597555e202d85b3d65ea4e58d2d92ffa"

    @Test
    fun `keys come from a mnemonic, strings and secret keys, and convert per NIP-19 and NIP-21`() {
        // A known 12-word mnemonic used as a test vector, given here with no passphrase.
        val nip06 = Keys.fromMnemonic("leader monkey parrot ring guide accident before fence cannon height naive bean")
        assertEquals("7f7214f54b9d3cf6fc3f0d55392826736fa01f5109ea820a83ec9812bfbac0a9", nip06.secretKey().toHex())
        assertEquals("17162c921dc4d2518f9a101db33695df1afb56ab82f5ff3e5da6eec3ca5cd917", nip06.publicKey().toHex())

        assertEquals(skHex, SecretKey.fromBech32(nsec).toHex())
        assertEquals(nsec, SecretKey.fromHex(skHex).toBech32())
        assertEquals(pkHex, PublicKey.fromBech32(npub).toHex())
        assertEquals(npub, PublicKey.fromHex(pkHex).toBech32())
        assertEquals("nostr:$npub", PublicKey.fromHex(pkHex).toNostrUri())
        assertEquals(pkHex, PublicKey.fromNostrUri("nostr:$npub").toHex())

        val keys = Keys(SecretKey.fromHex(skHex))
        // `fromSkStr` and `fromPkStr` each accept either bech32 or hex.
        assertEquals(keys.publicKey().toHex(), Keys.fromSkStr(nsec).publicKey().toHex())
        assertEquals(skHex, Keys.fromSkStr(skHex).secretKey().toHex())
        assertEquals(pkHex, Keys.fromPkStr(npub).publicKey().toHex())
        assertEquals(pkHex, Keys.fromPkStr(pkHex).publicKey().toHex())
        // Keys built from a public key alone have no secret, so asking for one throws.
        assertThrows<FfiException> { Keys.fromPkStr(npub).secretKey() }
        assertThrows<FfiException> { Keys.fromPublicKey(PublicKey.fromHex(pkHex)).secretKey() }

        val a = Keys.generate()
        assertNotEquals(a.secretKey().toHex(), Keys.generate().secretKey().toHex())
        assertEquals(a.publicKey().toHex(), Keys(a.secretKey()).publicKey().toHex())
    }

    @Test
    fun `a passphrase changes the mnemonic's keys and a bad checksum is refused`() {
        val words = "leader monkey parrot ring guide accident before fence cannon height naive bean"
        assertNotEquals(Keys.fromMnemonic(words).publicKey().toHex(), Keys.fromMnemonic(words, "extra").publicKey().toHex())
        // Twelve "abandon" words fail the checksum, and three words are too few to be a mnemonic.
        assertThrows<FfiException> { Keys.fromMnemonic(List(12) { "abandon" }.joinToString(" ")) }
        assertThrows<FfiException> { Keys.fromMnemonic("leader monkey parrot") }
    }

    @Test
    fun `vanity keys start with a prefix and prefixes outside the alphabet are refused`() {
        // With `true`, the prefixes are matched against the part of the bech32 key after `npub1`,
        // and with `false` against the hex key. "b" is not a bech32 character and "g" is not a hex
        // digit, so both are refused.
        val b = Keys.vanity(listOf("q", "p"), true, 2u).publicKey().toBech32()
        assertTrue(b.startsWith("npub1q") || b.startsWith("npub1p"), b)
        assertTrue(Keys.vanity(listOf("a"), false, 1u).publicKey().toHex().startsWith("a"))
        assertThrows<FfiException> { Keys.vanity(listOf("b"), true, 1u) }
        assertThrows<FfiException> { Keys.vanity(listOf("g"), false, 1u) }
    }

    @Test
    fun `the event id is the NIP-01 id and converts to bytes, hex, note and URI`() {
        val pk = PublicKey.fromHex(pkHex)
        val tags = listOf(listOf("p", pkHex), listOf("t", "a\"b\\c"))
        val content = "line\nwith \"quotes\"\ttab\u0001"
        val json = """[0,"$pkHex",1700000000,1,[["p","$pkHex"],["t","a\"b\\c"]],"line\nwith \"quotes\"\ttab\u0001"]"""
        val expected = MessageDigest.getInstance("SHA-256").digest(json.toByteArray())
        val id = EventId.new(pk, Timestamp.fromSecs(1700000000u), 1u, tags, content)
        assertArrayEquals(expected, id.asBytes())
        val hex = expected.joinToString("") { "%02x".format(it) }
        assertEquals(hex, id.toHex())
        assertEquals(hex, EventId.fromBytes(expected).toHex())
        assertEquals(hex, EventId.fromHex(hex).toHex())
        assertTrue(id.toBech32().startsWith("note1"))
        assertEquals(hex, EventId.fromBech32(id.toBech32()).toHex())
        assertEquals("nostr:" + id.toBech32(), id.toNostrUri())
        assertEquals(hex, EventId.fromNostrUri(id.toNostrUri()).toHex())
        // Changing created_at by one second changes the id.
        assertNotEquals(hex, EventId.new(pk, Timestamp.fromSecs(1700000001u), 1u, tags, content).toHex())
    }

    @Test
    fun `bad hex, bech32 and nostr URIs are errors`() {
        // The last character is replaced, so the bech32 checksum no longer matches.
        val badChecksum = npub.dropLast(1) + "q"
        // Cases include: non-hex digits, odd or short hex lengths, a 31-byte id, the wrong bech32
        // prefix for each type, a missing `nostr:` scheme, an empty URI and a URI of the wrong
        // type. The index labels which case failed.
        listOf<() -> Any>(
            { SecretKey.fromHex("zz" + skHex.drop(2)) },
            { SecretKey.fromHex(skHex.drop(1)) },
            { PublicKey.fromHex(pkHex.drop(2)) },
            { EventId.fromHex("xyz") },
            { EventId.fromBytes(ByteArray(31)) },
            { PublicKey.fromBech32(badChecksum) },
            { SecretKey.fromBech32(npub) },
            { PublicKey.fromBech32(nsec) },
            { Keys.fromSkStr(npub) },
            { Keys.fromPkStr(nsec) },
            { EventId.fromBech32(npub) },
            { PublicKey.fromNostrUri(npub) },
            { PublicKey.fromNostrUri("nostr:$nsec") },
            { PublicKey.fromNostrUri("nostr:") },
            { EventId.fromNostrUri("nostr:$npub") },
        ).forEachIndexed { i, call -> assertThrows<FfiException>("case $i") { call() } }
    }

    @Test
    fun `timestamps count seconds and read as UTC`() {
        val t = Timestamp.fromSecs(1700000000u)
        assertEquals(1700000000uL, t.asSecs())
        // Formatted as year-month-day hours:minutes:seconds in UTC, so zero seconds reads as the
        // Unix epoch at midnight.
        assertEquals("2023-11-14 22:13:20", t.toHumanDatetime())
        assertEquals("1970-01-01 00:00:00", Timestamp.fromSecs(0u).toHumanDatetime())
        val now = System.currentTimeMillis() / 1000
        // Allows 5 seconds either way against the system clock.
        assertTrue(Timestamp.now().asSecs().toLong() in now - 5..now + 5)
    }

    @Test
    fun `initLogger makes the network's log folder and the version is the build's commit`() {
        val base = tempBase()
        initLogger(base, Network.TESTNET)
        val logs = File(base, "testnet/logs")
        assertTrue(logs.isDirectory)
        assertTrue(logs.listFiles()!!.isNotEmpty())
        // The version must be either 40 lowercase hex characters or the word "unknown".
        assertTrue(Regex("[0-9a-f]{40}|unknown").matches(gitHashVersion()), gitHashVersion())
    }
}
