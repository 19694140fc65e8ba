/*
 * Declares the three read accessors that GetSharedSigner implements over its native object.
 */
package io.selmedex.sdk

public interface GetSharedSignerInterface {
    fun `sharedSignerId`(): EventId
    fun `ownerPublicKey`(): PublicKey
    fun `sharedSigner`(): SharedSigner
    
}
