/*
 * Contract implemented by SharedSigner; only descriptor is annotated as throwing FfiException.
 */
package io.selmedex.sdk

interface SharedSignerInterface {
    fun `fingerprint`(): String
    @Throws(FfiException::class)
    fun `descriptor`(): Descriptor
}
