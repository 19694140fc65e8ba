package io.selmedex.sdk

import java.time.Duration
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ConnectTest {
    /**
     * Percent-encoded metadata JSON. The first test reads back its name and url and finds no
     * description in it.
     */
    private val meta = "%7B%22name%22%3A%22Shop%22%2C%22url%22%3A%22https%3A%2F%2Fshop.example%22%7D"

    /**
     * Builds the URI from the app's hex public key, an encoded relay and `meta`, then opens a
     * session for it on the keychain.
     */
    private fun connect(kc: Selmedex, app: Keys) =
        kc.newNostrConnectSession(NostrConnectUri.fromString("nostrconnect://${app.publicKey().toHex()}?relay=wss%3A%2F%2Fr.example&metadata=$meta"))

    /**
     * Sends `message` signed with the app's secret key to the keychain's public key. The tests
     * read a return code of 0 as accepted and 1 as refused.
     */
    private fun request(app: Keys, kc: Selmedex, message: String) =
        StandIn.INSTANCE.selmedex_stub_nostr_connect_request(app.secretKey().toHex(), kc.keys().publicKey().toHex(), message)

    /**
     * Collected as a set, so the auto-approve test does not depend on the order of requests.
     */
    private fun messages(kc: Selmedex, approved: Boolean) = kc.getNostrConnectRequests(approved).map { it.message() }.toSet()

    @Test
    fun `an app connects and the keychain approves and rejects its requests`() {
        val kc = newKeychain()
        val app = Keys.generate()
        connect(kc, app)
        val session = kc.getNostrConnectSessions().single()
        val uri = session.uri
        assertEquals(app.publicKey().toHex(), uri.publicKey().toHex())
        assertEquals(listOf("wss://r.example", "Shop", "https://shop.example", null), listOf(uri.relayUrl(), uri.name(), uri.url(), uri.description()))
        assertTrue(session.timestamp > 0u)

        assertEquals(0, request(app, kc, "sign A"))
        assertEquals(0, request(app, kc, "sign B"))
        // Destructuring needs exactly two pending requests, listed in the order they were sent.
        val (a, b) = kc.getNostrConnectRequests(false)
        assertEquals(listOf("sign A", "sign B"), listOf(a.message(), b.message()))
        assertEquals(app.publicKey().toHex(), a.appPublicKey().toHex())
        kc.approveNostrConnectRequest(a.eventId())
        kc.rejectNostrConnectRequest(b.eventId())
        // A rejected request is left out of both the approved list and the pending list.
        assertEquals(listOf(a.eventId().toHex()), kc.getNostrConnectRequests(true).map { it.eventId().toHex() })
        assertTrue(kc.getNostrConnectRequests(false).isEmpty())

        kc.disconnectNostrConnectSession(app.publicKey())
        assertTrue(kc.getNostrConnectSessions().isEmpty())
    }

    @Test
    fun `malformed uris, apps without a session and unknown requests are refused`() {
        val pk = Keys.generate().publicKey().toHex()
        // In order, these are refused for: a non-hex key, a missing relay, metadata without a
        // name, truncated metadata JSON, and the `bunker` scheme.
        listOf(
            "nostrconnect://zz?relay=wss://r&metadata={\"name\":\"x\"}",
            "nostrconnect://$pk?metadata={\"name\":\"x\"}",
            "nostrconnect://$pk?relay=wss://r&metadata={\"url\":\"x\"}",
            "nostrconnect://$pk?relay=wss://r&metadata={\"name\":",
            "bunker://$pk?relay=wss://r&metadata={\"name\":\"x\"}",
        ).forEach { assertThrows<FfiException> { NostrConnectUri.fromString(it) } }

        val kc = newKeychain()
        val app = Keys.generate()
        // Code 1 is returned both before any session exists and after disconnecting. Neither case
        // leaves a pending request.
        assertEquals(1, request(app, kc, "never connected"))
        connect(kc, app)
        kc.disconnectNostrConnectSession(app.publicKey())
        assertEquals(1, request(app, kc, "disconnected"))
        assertTrue(kc.getNostrConnectRequests(false).isEmpty())
        assertThrows<FfiException> { kc.approveNostrConnectRequest(EventId.fromHex("00".repeat(32))) }
    }

    @Test
    fun `auto-approve covers only that app and ends with its duration`() {
        val kc = newKeychain()
        val app = Keys.generate()
        val other = Keys.generate()
        connect(kc, app)
        connect(kc, other)
        // "before" is still pending when auto-approve starts, yet it ends up approved. So enabling
        // auto-approve also approves that app's requests that are already waiting.
        request(app, kc, "before")
        kc.autoApproveNostrConnectRequests(app.publicKey(), Duration.ofMillis(700))
        request(app, kc, "during")
        request(other, kc, "other")
        assertEquals(setOf("before", "during"), messages(kc, true))
        // Sleeps 200 ms past the 700 ms window, so "after" stays pending. "other" also stays
        // pending because it comes from a different app.
        Thread.sleep(900)
        request(app, kc, "after")
        assertEquals(setOf("other", "after"), messages(kc, false))
    }
}
