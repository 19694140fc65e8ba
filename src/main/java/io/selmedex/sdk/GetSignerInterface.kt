/*
 * Declares the two read accessors that GetSigner implements over its native object.
 */
package io.selmedex.sdk

public interface GetSignerInterface {
    fun `signerId`(): EventId
    fun `signer`(): Signer
    
}
