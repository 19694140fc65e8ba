/*
 * Declares the two read accessors that GetTransaction implements over its native object.
 */
package io.selmedex.sdk

public interface GetTransactionInterface {
    fun `tx`(): TransactionDetails
    fun `label`(): kotlin.String?
    
}
