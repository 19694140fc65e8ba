/*
 * Read-only contract for transaction details: amounts, fee, id, confirmation time and transaction.
 */
package io.selmedex.sdk

interface TransactionDetailsInterface {
    fun fee(): ULong?
    
    fun received(): ULong
    
    fun sent(): ULong
    
    fun total(): Long
    
    fun txid(): String
    
    fun confirmationTime(): BlockTime?
    
    fun transaction(): Transaction?
    
}
