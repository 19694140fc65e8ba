/*
 * Checks a keychain's wallet calls against a single-key taproot policy on regtest: addresses,
 * balances, transactions, coins, block height, and errors for ids it cannot see. Each test makes a
 * fresh keychain, saves the policy, pays addresses with fund, then reads the state back. In these
 * tests each payment adds one block.
 */
package io.selmedex.sdk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class WalletTest {
    private fun policy(s: Selmedex): EventId =
        s.savePolicy("w", "single key", "tr(${s.keys().publicKey().toHex()})", listOf(s.keys().publicKey()))

    /**
     * Reads the address at a fixed index without moving the New index, as the second test shows.
     */
    private fun peek(s: Selmedex, id: EventId, i: Int) = s.getAddress(id, AddressIndex.Peek(i.toUInt())).address()

    /**
     * selmedex_stub_fund must return 0, or the test fails here.
     */
    private fun fund(address: String, sats: Long) = assertEquals(0, StandIn.INSTANCE.selmedex_stub_fund(address, sats))

    @Test
    fun `funded addresses show in the balance, transactions, coins and height`() {
        val s = newKeychain()
        val id = policy(s)
        val height = s.blockHeight()
        val first = peek(s, id, 0)
        fund(first, 30_000)
        fund(peek(s, id, 1), 12_000)

        // Two payments give two blocks, and the transactions confirm at height+1 and height+2 in
        // payment order.
        assertEquals(height + 2u, s.blockHeight())
        // Total and spendable are both 30,000 + 12,000 = 42,000.
        assertEquals(listOf(42_000uL, 42_000uL), s.getBalance(id)!!.let { listOf(it.getTotal(), it.getSpendable()) })
        assertEquals(42_000uL, s.getTotalBalance().getTotal())
        val txs = s.getTxs(id).map { it.tx() }
        assertEquals(listOf(30_000uL, 12_000uL), txs.map { it.received() })
        assertEquals(listOf(30_000L, 12_000L), txs.map { it.total() })
        assertEquals(listOf(height + 1u, height + 2u), txs.map { it.confirmationTime()!!.height() })
        assertNull(txs[0].fee())
        val tx = txs[0].transaction()!!
        assertEquals(txs[0].txid(), tx.txid())
        assertEquals(first, tx.outputs().single().address(Network.REGTEST))
        // Weight 396 is 4 × size 99, so the transaction has no witness data and vsize is 396 / 4 =
        // 99.
        assertEquals(listOf(99uL, 396uL, 99uL), listOf(tx.size(), tx.weight(), tx.vsize()))
        assertEquals(txs.map { it.txid() }, s.getAllTxs().map { it.tx().txid() })
        assertEquals(12_000uL, s.getTx(id, txs[1].txid()).tx().received())

        val coins = s.getUtxos(id)
        assertEquals(listOf(30_000uL, 12_000uL), coins.map { it.value() })
        assertEquals(txs.map { it.txid() }, coins.map { it.outpoint().txid() })
        // Each payment puts the coin at output 0 of its own transaction.
        assertEquals(listOf(0u, 0u), coins.map { it.outpoint().vout() })
    }

    @Test
    fun `New moves to a fresh address while LastUnused stays until it is paid`() {
        val s = newKeychain()
        val id = policy(s)
        val peeked = List(3) { peek(s, id, it) }
        assertEquals(3, peeked.toSet().size)
        assertTrue(peeked.all { it.startsWith("bcrt1p") })
        assertEquals(peeked[0], s.getLastUnusedAddress(id).address())

        // New starts at index 0, even though indexes 0 to 2 were already peeked.
        assertEquals(peeked.take(2), List(2) { s.getAddress(id, AddressIndex.New).address() })
        // LastUnused still returns index 0 because nothing has paid it yet.
        assertEquals(peeked[0], s.getAddress(id, AddressIndex.LastUnused).address())
        fund(peeked[0], 1_000)
        // Once index 0 is paid, the last unused address moves to index 1, which New handed out but
        // nobody has paid. New goes on to index 2.
        assertEquals(peeked[1], s.getLastUnusedAddress(id).address())
        assertEquals(peeked[2], s.getAddress(id, AddressIndex.New).address())
    }

    @Test
    fun `unknown transactions and policies the keychain cannot see are errors`() {
        val (s, other) = List(2) { newKeychain() }
        val (id, otherId) = policy(s) to policy(other)
        fund(peek(s, id, 0), 5_000)
        fund(peek(other, otherId, 0), 7_000)
        val otherTxid = other.getTxs(otherId).single().tx().txid()

        // A txid of all zeros and a txid from another keychain both throw, while the totals below
        // count only this keychain's single 5,000 payment.
        assertThrows<FfiException> { s.getTx(id, "00".repeat(32)) }
        assertThrows<FfiException> { s.getTx(id, otherTxid) }
        assertEquals(5_000uL, s.getTotalBalance().getTotal())
        assertEquals(1, s.getAllTxs().size)
        // Every per-policy call throws when given another keychain's policy id.
        assertThrows<FfiException> { s.getBalance(otherId) }
        assertThrows<FfiException> { s.getTxs(otherId) }
        assertThrows<FfiException> { s.getUtxos(otherId) }
        assertThrows<FfiException> { s.getAddress(otherId, AddressIndex.New) }
        assertThrows<FfiException> { s.getLastUnusedAddress(otherId) }
    }
}
