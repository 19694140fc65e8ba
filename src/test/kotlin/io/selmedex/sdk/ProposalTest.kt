/*
 * Tests spending and proof-of-reserve proposals on regtest. The native funding hook pays into a
 * policy's addresses. A member creates a proposal, and it is shared with the other members.
 * Members approve it with their own signature or a signed PSBT, and it can be finalized once the
 * descriptor is satisfied. A finalized spending proposal is broadcast and becomes a completed
 * proposal for every member. Because JUnit makes a new instance for each test, every test starts
 * with new keychains and policies.
 */
package io.selmedex.sdk

import java.util.Base64
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** A 2-of-2 policy of keychains a and b, and a's single-key policy `dest` to pay to. */
class ProposalTest {
    private val a = newKeychain()
    private val b = newKeychain()
    private val pa = a.keys().publicKey()
    private val pb = b.keys().publicKey()
    /**
     * A 2-of-2 `wsh` multisig over both keychains' hex keys. Both keychains are members, so each
     * can see it.
     */
    private val id = a.savePolicy("p", "d", "wsh(multi(2,${pa.toHex()},${pb.toHex()}))", listOf(pa, pb))
    private val dest = a.savePolicy("dest", "d", "tr(${pa.toHex()})", listOf(pa))
    /**
     * Peeks index 0 of `dest` without advancing it. `selfTransfer` later pays to this same
     * address.
     */
    private val destAddress = a.getAddress(dest, AddressIndex.Peek(0u)).address()

    /**
     * Pays each amount to a new address of the policy. A return code of 0 means the funding
     * succeeded.
     */
    private fun fund(vararg sats: Long) = sats.forEach {
        assertEquals(0, StandIn.INSTANCE.selmedex_stub_fund(a.getAddress(id, AddressIndex.New).address(), it))
    }

    /**
     * A null amount spends the maximum. The fixed argument `1u` acts as 1 sat/vB, because later
     * tests find the fee equal to the vsize.
     */
    private fun spend(sats: ULong?, utxos: List<OutPoint>? = null): EventId =
        a.spend(id, destAddress, sats?.let { Amount.custom(it) } ?: Amount.max(), "rent", 1u, utxos).proposalId()

    /**
     * The cast throws if the proposal is not a spending proposal.
     */
    private fun psbt(p: EventId) = (a.getProposalById(p).proposal() as Proposal.Spending).psbt

    private fun approveAndFinalize(p: EventId): TransactionDetails {
        a.approve(p)
        b.approve(p)
        // `a` looks up the transaction broadcast by `b`, so this also checks that the result
        // reached the other member.
        return a.getTx(id, (b.finalize(p) as CompletedProposal.Spending).txid).tx()
    }

    @Test
    fun `a spending proposal is shared with the members, listed and deleted for all, also with its policy`() {
        fund(50_000)
        val p = spend(20_000uL)
        val got = b.getProposalById(p)
        assertEquals(id.toHex(), got.policyId().toHex())
        val s = got.proposal() as Proposal.Spending
        // The PSBT is copied from the result itself, so only the other fields are compared.
        assertEquals(Proposal.Spending(a.getPolicyById(id).policy().descriptor(), destAddress, 20_000uL, "rent", s.psbt), s)
        assertEquals("psbt\u00ff", String(Base64.getDecoder().decode(s.psbt).copyOf(5), Charsets.ISO_8859_1))
        assertEquals(listOf(p.toHex()), b.getProposalsByPolicyId(id).map { it.proposalId().toHex() })
        assertTrue(a.getProposalsByPolicyId(dest).isEmpty())

        // A self-transfer to `dest` pays to its index-0 address for the amount given.
        val transfer = a.selfTransfer(id, dest, Amount.custom(1_000uL), 1u, null).proposal() as Proposal.Spending
        assertEquals(listOf(destAddress, "1000"), listOf(transfer.toAddress, transfer.amount.toString()))
        assertEquals(2, b.getProposals().size)
        b.deleteProposalById(p)
        assertEquals(1, a.getProposals().size)
        assertThrows<FfiException> { a.getProposalById(p) }
        // Deleting the policy also removes the one remaining proposal for every member.
        b.deletePolicyById(id)
        assertTrue(a.getProposals().isEmpty())
    }

    @Test
    fun `approvals count distinct members up to the threshold and only the approver revokes`() {
        fund(50_000)
        val p = spend(20_000uL)
        val first = a.approve(p)
        // Approving a second time as the same member throws.
        assertThrows<FfiException> { a.approve(p) }
        assertFalse(b.isProposalSigned(p))
        b.approveWithSignedPsbt(p, psbt(p))
        assertTrue(a.isProposalSigned(p))
        assertEquals(setOf(pa.toHex(), pb.toHex()), b.getApprovalsByProposalId(p).map { it.publicKey().toHex() }.toSet())

        // Only the member who made an approval can revoke it. Revoking drops the count below 2
        // again.
        assertThrows<FfiException> { b.revokeApproval(first) }
        a.revokeApproval(first)
        assertFalse(b.isProposalSigned(p))
        assertEquals(listOf(pb.toHex()), a.getApprovalsByProposalId(p).map { it.publicKey().toHex() })
    }

    @Test
    fun `a finalized spending is broadcast and both sides see it completed and the new balances`() {
        fund(50_000)
        val height = a.blockHeight()
        val p = spend(20_000uL)
        val tx = approveAndFinalize(p)
        // Broadcasting adds one block.
        assertEquals(height + 1u, b.blockHeight())
        // The whole 50,000 sat coin is spent, and the fee equals the vsize at 1 sat/vB.
        assertEquals(listOf(50_000uL, tx.transaction()!!.vsize()), listOf(tx.sent(), tx.fee()))
        // The change is 50,000 − 20,000 − fee, and it is the policy's whole new balance.
        assertEquals(50_000uL - 20_000uL - tx.fee()!!, tx.received())
        assertEquals(tx.received(), b.getBalance(id)!!.getTotal())
        assertEquals(20_000uL, a.getBalance(dest)!!.getTotal())

        val done = CompletedProposal.Spending(tx.txid(), "rent")
        for (s in listOf(a, b)) {
            val completed = s.getCompletedProposals().single()
            assertEquals(done, completed.completedProposal())
            assertEquals(id.toHex(), completed.policyId().toHex())
            assertEquals(done, s.getCompletedProposalById(completed.completedProposalId()).completedProposal())
            assertTrue(s.getProposals().isEmpty())
        }
        // After finalizing, the proposal is no longer found, so looking up its approvals throws.
        assertThrows<FfiException> { a.getApprovalsByProposalId(p) }
        // Deleting a completed proposal by one member removes it for both.
        b.deleteCompletedProposalById(a.getCompletedProposals().single().completedProposalId())
        assertTrue(a.getCompletedProposals().isEmpty())
    }

    @Test
    fun `a proof of reserve keeps its message and moves no coins`() {
        fund(30_000, 20_000)
        val height = a.blockHeight()
        val p = b.newProofProposal(id, "we hold it")
        val proof = p.proposal() as Proposal.ProofOfReserve
        assertEquals("we hold it", proof.message)
        // The PSBT depends on the message, so a different message gives a different PSBT.
        assertNotEquals(proof.psbt, (b.newProofProposal(id, "we hold more").proposal() as Proposal.ProofOfReserve).psbt)
        a.approve(p.proposalId())
        b.approve(p.proposalId())
        val done = a.finalize(p.proposalId())
        assertEquals(CompletedProposal.ProofOfReserve(proof.descriptor, "we hold it", proof.psbt), done)
        assertEquals(done, b.getCompletedProposals().single().completedProposal())
        // The chain height and the 30,000 + 20,000 balance stay the same, so the proof broadcasts
        // nothing.
        assertEquals(height, a.blockHeight())
        assertEquals(50_000uL, b.getBalance(id)!!.getTotal())
    }

    @Test
    fun `spending needs the funds, Amount max sends all less the fee, and given coins are the only ones spent`() {
        fund(10_000, 40_000)
        // 10,000 + 40,000 cannot cover 50,000 plus the fee.
        assertThrows<FfiException> { spend(50_000uL) }
        assertThrows<FfiException> { a.spend(id, "bc1qnotanaddress", Amount.custom(1_000uL), "x", 1u, null) }
        val small = a.getUtxos(id).single { it.value() == 10_000uL }.outpoint()
        // With only the 10,000 coin allowed, 20,000 is too much, and listing the same coin twice
        // is refused.
        assertThrows<FfiException> { spend(20_000uL, listOf(small)) }
        assertThrows<FfiException> { spend(15_000uL, listOf(small, small)) }
        val tx = approveAndFinalize(spend(5_000uL, listOf(small)))
        // The transaction has exactly one input, and it is the coin that was given.
        assertEquals(listOf(small.txid()), tx.transaction()!!.inputs().map { it.previousOutput().txid() })
        // The given coin is already spent, so it cannot be used again.
        assertThrows<FfiException> { spend(1_000uL, listOf(small)) }

        val all = a.getBalance(id)!!.getTotal()
        assertEquals(40_000uL + tx.received(), all)
        val max = approveAndFinalize(spend(null))
        // Max spends the whole balance with no change, and the fee equals the vsize.
        assertEquals(listOf(all, 0uL, max.transaction()!!.vsize()), listOf(max.sent(), max.received(), max.fee()))
        assertTrue(a.getUtxos(id).isEmpty())
        // With no coins left, a max spend fails.
        assertThrows<FfiException> { spend(null) }
    }

    @Test
    fun `the descriptor decides who signs, the owner of a recovery alone, the others after its lock`() {
        val (f1, f2) = List(2) { newKeychain() }
        val members = listOf(pa, f1.keys().publicKey(), f2.keys().publicKey())
        // `a`'s own seed signer descriptor is the owner key in every template below.
        val mine = a.getSignerById(a.saveSelmedexSigner()).signer().descriptor()
        val friends = listOf(f1, f2).map { Descriptor.fromStr("tr(${it.keys().publicKey().toHex()})") }
        fun funded(t: PolicyTemplate) = a.savePolicyFromTemplate("p", "", t, members).also {
            assertEquals(0, StandIn.INSTANCE.selmedex_stub_fund(a.getAddress(it, AddressIndex.New).address(), 10_000))
        }
        fun approved(policy: EventId, vararg by: Selmedex) =
            by[0].spend(policy, destAddress, Amount.custom(1_000uL), "x", 1u, null).proposalId().also { p -> by.forEach { it.approve(p) } }

        // The hold lock is 100 blocks ahead, so finalizing before then throws.
        val hold = funded(PolicyTemplate.hold(mine, a.blockHeight() + 100u))
        val social = funded(PolicyTemplate.recovery(mine, RecoveryTemplate.socialRecovery(2uL, friends, a.blockHeight() + 3u)))
        val inheritance = funded(PolicyTemplate.recovery(mine, RecoveryTemplate.inheritance(1uL, friends, 2u)))
        // The owner alone satisfies the recovery policy before any lock is met.
        assertTrue(a.isProposalSigned(approved(social, a)))
        val byFriends = approved(social, f1, f2)
        val byHeir = approved(inheritance, f1)
        // Before the locks are met, the friends' approvals are not enough.
        assertFalse(a.isProposalSigned(byFriends) || a.isProposalSigned(byHeir))
        assertThrows<FfiException> { a.finalize(approved(hold, a)) }
        // The extra funding moves the chain on. After it, both friend paths count as signed.
        fund(1_000)
        assertTrue(a.isProposalSigned(byFriends) && a.isProposalSigned(byHeir))
    }

    @Test
    fun `finalize waits for the threshold, and approvals keep to the members and the transaction`() {
        fund(50_000)
        val p = spend(20_000uL)
        val other = spend(10_000uL)
        // A keychain that is not a member cannot approve.
        assertThrows<FfiException> { newKeychain().approve(p) }
        // A signed PSBT must belong to this proposal's transaction.
        assertThrows<FfiException> { b.approveWithSignedPsbt(p, psbt(other)) }
        assertThrows<FfiException> { b.approveWithSignedPsbt(p, "not a psbt") }
        a.approve(p)
        // One approval of two is not enough to finalize. The failed calls above left only `a`'s
        // approval and both proposals in place.
        assertThrows<FfiException> { a.finalize(p) }
        assertEquals(1, b.getApprovalsByProposalId(p).size)
        assertEquals(2, a.getProposals().size)
    }
}
