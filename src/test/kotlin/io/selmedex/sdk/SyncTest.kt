/*
 * Checks that a keychain's sync handler gets a message for each event it publishes or receives,
 * for wallet syncs and for new blocks, and that aborting stops delivery. Each test registers a
 * Collector through handleSync before acting, so messages pile up in its list as the calls run.
 * Some assertions read the list by position, so the order of the calls matters.
 */
package io.selmedex.sdk

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SyncTest {
    /**
     * Keeps every message in arrival order in a concurrent list, so tests can index it, compare it
     * or clear it.
     */
    private class Collector : SyncHandler {
        val msgs = CopyOnWriteArrayList<Message>()
        override fun handle(msg: Message) {
            msgs.add(msg)
        }
    }

    /**
     * Saves a single-key taproot policy built from the keychain's own public key and returns its
     * id. Callers here pass no keys, so the list argument is empty.
     */
    private fun policy(kc: Selmedex, vararg keys: PublicKey) =
        kc.savePolicy("vault", "test", "tr(${kc.keys().publicKey().toHex()})", keys.toList())

    @Test
    fun `a handler hears of events, wallet changes and blocks`() {
        val kc = newKeychain()
        val h = Collector()
        val abort = kc.handleSync(h)
        val policyId = policy(kc).toHex()
        kc.setMetadata("{\"name\":\"Alice\"}")
        kc.republishSharedKeyForPolicy(EventId.fromHex(policyId))
        assertEquals(Message.EvH(EventHandled.EhPolicy(policyId)), h.msgs[0])
        assertTrue(h.msgs.contains(Message.EvH(EventHandled.EhMetadata(kc.keys().publicKey().toHex()))))
        // Metadata must also be in the list, so this equality means the republish adds a second,
        // equal shared-key message, for example [policy, shared key, metadata, shared key].
        assertTrue(h.msgs[1].let { it is Message.EvH && it.event is EventHandled.EhSharedKey })
        assertEquals(h.msgs[1], h.msgs.last())

        assertNull(kc.getPolicyById(EventId.fromHex(policyId)).lastSync())
        // Paying a fresh address of the policy yields a block-height update and a sync completion,
        // and lastSync becomes non-null.
        StandIn.INSTANCE.selmedex_stub_fund(kc.getAddress(EventId.fromHex(policyId), AddressIndex.New).address(), 10_000)
        assertTrue(h.msgs.containsAll(listOf(Message.BlockHeightUpdated, Message.WalletSyncCompleted(policyId))))
        assertNotNull(kc.getPolicyById(EventId.fromHex(policyId)).lastSync())

        h.msgs.clear()
        kc.rebroadcastAllEvents()
        assertTrue(h.msgs.contains(Message.EvH(EventHandled.EhPolicy(policyId))))
        abort.abort()
        assertTrue(abort.isAborted())
    }

    @Test
    fun `only keychains that see an event hear of it, and none after abort`() {
        val a = newKeychain()
        val b = newKeychain()
        val ha = Collector()
        val hb = Collector()
        val abortA = a.handleSync(ha)
        b.handleSync(hb)
        val shared = a.shareSigner(a.saveSelmedexSigner(), b.keys().publicKey()).toHex()
        assertEquals(Message.EvH(EventHandled.EhMySharedSigner(shared)), ha.msgs.last())
        // b's list holds exactly one message, so b hears only of the signer shared with it.
        assertEquals(listOf(Message.EvH(EventHandled.EhSharedSigner(shared))), hb.msgs.toList())

        val own = policy(a)
        assertThrows<FfiException> { b.republishSharedKeyForPolicy(own) }
        // Once aborted, a's rebroadcast leaves ha empty.
        abortA.abort()
        ha.msgs.clear()
        a.rebroadcastAllEvents()
        assertTrue(ha.msgs.isEmpty())
        assertTrue(abortA.isAborted())
    }
}
