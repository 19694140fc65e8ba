/*
 * Declares the public-key and timestamp accessors that Approval implements.
 */
package io.selmedex.sdk

interface ApprovalInterface {
    
    fun publicKey(): PublicKey
    fun timestamp(): Timestamp
    
}
