/*
 * Declares read accessors for a mnemonic and an optional passphrase.
 */
package io.selmedex.sdk

public interface KeychainSeedInterface {
    
    fun `mnemonic`(): String
    
    fun `passphrase`(): String?
    
}
