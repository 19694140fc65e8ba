/*
 * Declares the accessors that NostrConnectUri implements over its native handle; url and
 * description are nullable.
 */
package io.selmedex.sdk

@Suppress("UNUSED_PARAMETER")
interface NostrConnectUriInterface {
    
    fun `publicKey`(): PublicKey
    
    fun `relayUrl`(): kotlin.String
    
    fun `name`(): kotlin.String
    
    fun `url`(): kotlin.String?
    
    fun `description`(): kotlin.String?
    
}
