/*
 * Contract implemented by Signer; descriptor alone is annotated as throwing FfiException.
 */
package io.selmedex.sdk

interface SignerInterface {
    fun `name`(): String
    fun `fingerprint`(): String
    @Throws(FfiException::class)
    fun `descriptor`(): Descriptor
    fun `signerType`(): SignerType
    fun `display`(): String
}
