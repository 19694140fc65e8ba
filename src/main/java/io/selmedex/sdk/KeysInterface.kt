/*
 * Declares the key accessors. Only the secret-key getter declares FfiException.
 */
package io.selmedex.sdk

public interface KeysInterface {
    
    fun `publicKey`(): PublicKey
    
    @Throws(FfiException::class)
    fun `secretKey`(): SecretKey
    
}
