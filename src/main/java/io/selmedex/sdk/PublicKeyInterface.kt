/*
 * Contract for rendering a public key as hex, bech32 or nostr URI text; only the last two declare
 * FfiException.
 */
package io.selmedex.sdk

interface PublicKeyInterface {
    fun `toHex`(): kotlin.String
    @Throws(FfiException::class)
    fun `toBech32`(): kotlin.String
    @Throws(FfiException::class)
    fun `toNostrUri`(): kotlin.String
    
}
