/*
 * Read-only contract for a transaction: id, size measures, replaceability and lock-time flags,
 * version, inputs and outputs.
 */
package io.selmedex.sdk

interface TransactionInterface {
    fun txid(): String
    
    fun weight(): ULong
    
    fun size(): ULong
    
    fun vsize(): ULong
    
    fun isExplicitlyRbf(): Boolean
    
    fun isLockTimeEnabled(): Boolean
    
    fun version(): Int
    
    fun lockTime(): UInt
    
    fun inputs(): List<TxIn>
    
    fun outputs(): List<TxOut>
    
}
