/*
 * Tests policies and signers. A policy saved with a list of member keys can be seen and deleted by
 * any member, and a non-member sees nothing. Descriptors are checked when they are parsed, and
 * templates expand into fixed miniscript shapes. A keychain's own seed signer can be saved once,
 * and it can be shared with other keys and later revoked by its owner only.
 */
package io.selmedex.sdk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PolicyTest {
    /**
     * Wraps the keychain's hex public key in a single-key `tr()` descriptor.
     */
    private fun key(s: Selmedex) = Descriptor.fromStr("tr(${s.keys().publicKey().toHex()})")

    @Test
    fun `a policy saved for A and B is seen by both, not by C, and deleted for all`() {
        val (a, b, c) = List(3) { newKeychain() }
        val (ka, kb) = key(a) to key(b)
        val members = listOf(a.keys().publicKey(), b.keys().publicKey())
        // A 2-of-2 multisig template over these two keys is saved as `wsh(multi(2,ka,kb))`, with
        // the keys in the order given.
        val id = a.savePolicyFromTemplate("Team", "2 of 2", PolicyTemplate.multisig(2uL, listOf(ka, kb)), members)

        val seen = b.getPolicyById(id).policy()
        assertEquals("Team", seen.name())
        assertEquals("2 of 2", seen.description())
        assertEquals("wsh(multi(2,${ka.toStr()},${kb.toStr()}))", seen.descriptor())
        assertEquals(listOf(id.toHex()), a.getPolicies().map { it.policyId().toHex() })
        assertTrue(c.getPolicies().isEmpty())
        assertThrows<FfiException> { c.getPolicyById(id) }

        // Deleting by any member removes the policy for every member.
        b.deletePolicyById(id)
        assertTrue(a.getPolicies().isEmpty())
        assertThrows<FfiException> { a.getPolicyById(id) }
    }

    @Test
    fun `descriptors are checked and templates build their miniscript`() {
        // A key named just "k" is accepted, so parsing checks the descriptor's shape and keeps the
        // string unchanged.
        assertEquals("wsh(pk([ab/0']k))", Descriptor.fromStr("wsh(pk([ab/0']k))").toStr())
        // Rejected for: an unknown top-level function, an unclosed paren, an extra paren, two
        // top-level groups, misnested brackets, and a bare name.
        for (bad in listOf("foo(pk(k))", "wsh(pk(k)", "wsh(pk(k)))", "wsh(a)(b)", "wsh(pk[k)]", "wsh"))
            assertThrows<FfiException>(bad) { Descriptor.fromStr(bad) }

        val a = newKeychain()
        val me = listOf(a.keys().publicKey())
        assertThrows<FfiException> { a.savePolicy("x", "", "wsh(pk(k)", me) }
        val (k, r1, r2) = List(3) { key(newKeychain()).toStr() }
        val rec = listOf(r1, r2).map { Descriptor.fromStr(it) }
        val my = Descriptor.fromStr(k)
        // Saves the template and reads back the descriptor string that was stored.
        fun saved(t: PolicyTemplate) = a.getPolicyById(a.savePolicyFromTemplate("p", "d", t, me)).policy().descriptor()
        // `hold` requires the owner key and an absolute lock at height 10.
        assertEquals("wsh(and_v(v:pk($k),after(10)))", saved(PolicyTemplate.hold(my, 10u)))
        // Both recovery templates use `or_d`: the owner key alone, or k of the keys plus a lock.
        // Social recovery uses an absolute `after` lock, and inheritance uses a relative `older`
        // lock.
        assertEquals("wsh(or_d(pk($k),and_v(v:multi(1,$r1,$r2),after(20))))",
            saved(PolicyTemplate.recovery(my, RecoveryTemplate.socialRecovery(1uL, rec, 20u))))
        assertEquals("wsh(or_d(pk($k),and_v(v:multi(2,$r1,$r2),older(30))))",
            saved(PolicyTemplate.recovery(my, RecoveryTemplate.inheritance(2uL, rec, 30u))))

        // A threshold of 0, or 3 with only two keys, is refused.
        for (t in listOf(0uL, 3uL)) {
            assertThrows<FfiException> { a.savePolicyFromTemplate("p", "", PolicyTemplate.multisig(t, rec), me) }
            assertThrows<FfiException> {
                a.savePolicyFromTemplate("p", "", PolicyTemplate.recovery(my, RecoveryTemplate.inheritance(t, rec, 1u)), me)
            }
        }
        // Only the three template saves that succeeded are stored, so a failed save adds nothing.
        assertEquals(3, a.getPolicies().size)
    }

    @Test
    fun `the keychain saves its own signer once, only it sees it, and deletes it`() {
        val (a, b) = List(2) { newKeychain() }
        assertFalse(a.selmedexSignerExists())
        val id = a.saveSelmedexSigner()
        assertTrue(a.selmedexSignerExists())
        // A second save of the keychain's own signer throws.
        assertThrows<FfiException> { a.saveSelmedexSigner() }

        val signer = a.getSignerById(id).signer()
        val fp = signer.fingerprint()
        assertTrue(Regex("[0-9a-f]{8}").matches(fp))
        // The key origin is fingerprint/86'/1'/0', followed by a 64-hex x-only key. That is the
        // BIP-86 path with coin type 1.
        assertTrue(Regex("tr\\(\\[$fp/86'/1'/0'\\][0-9a-f]{64}\\)").matches(signer.descriptor().toStr()))
        assertEquals(SignerType.SEED, signer.signerType())
        assertEquals(listOf(id.toHex()), a.getSigners().map { it.signerId().toHex() })

        assertFalse(b.selmedexSignerExists())
        assertTrue(b.getSigners().isEmpty())
        assertThrows<FfiException> { b.getSignerById(id) }
        // Another keychain can neither see this signer nor delete it.
        assertThrows<FfiException> { b.deleteSignerById(id) }

        a.deleteSignerById(id)
        assertFalse(a.selmedexSignerExists())
        assertThrows<FfiException> { a.getSignerById(id) }
    }

    @Test
    fun `a signer A shares with B is seen by B until A revokes it`() {
        val (a, b, c) = List(3) { newKeychain() }
        val signerId = a.saveSelmedexSigner()
        val signer = a.getSignerById(signerId).signer()
        val sharedId = a.shareSigner(signerId, b.keys().publicKey())

        val got = b.getSharedSigners().single()
        assertEquals(sharedId.toHex(), got.sharedSignerId().toHex())
        assertEquals(a.keys().publicKey().toHex(), got.ownerPublicKey().toHex())
        assertEquals(signer.fingerprint(), got.sharedSigner().fingerprint())
        assertEquals(signer.descriptor().toStr(), got.sharedSigner().descriptor().toStr())
        assertEquals(1, b.getSharedSignersByPublicKey(a.keys().publicKey()).size)
        assertTrue(b.getSharedSignersByPublicKey(c.keys().publicKey()).isEmpty())
        // The owner does not receive its own shares, and a key that was not shared with sees none.
        assertTrue(a.getSharedSigners().isEmpty())
        assertTrue(c.getSharedSigners().isEmpty())

        assertThrows<FfiException> { b.revokeSharedSigner(sharedId) }
        // Only the owner can revoke a share or share the signer again.
        assertThrows<FfiException> { b.shareSigner(signerId, c.keys().publicKey()) }
        a.revokeSharedSigner(sharedId)
        assertTrue(b.getSharedSigners().isEmpty())

        a.shareSignerToMultiplePublicKeys(signerId, listOf(b.keys().publicKey(), c.keys().publicKey()))
        assertEquals(1, b.getSharedSigners().size)
        assertEquals(1, c.getSharedSigners().size)
        // `revokeAllSharedSigners` removes the shares for every recipient at once.
        a.revokeAllSharedSigners()
        assertTrue(b.getSharedSigners().isEmpty() && c.getSharedSigners().isEmpty())
    }
}
