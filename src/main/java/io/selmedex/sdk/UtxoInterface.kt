/*
 * Utxo implements this read-only contract, and label is its only nullable getter.
 */
package io.selmedex.sdk

interface UtxoInterface {
    
    fun `outpoint`(): OutPoint
    
    fun `value`(): kotlin.ULong
    
    fun `isSpent`(): kotlin.Boolean
    
    fun `label`(): kotlin.String?
    
}
