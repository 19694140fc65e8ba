/*
 * Contract for a transaction input, exposing only its previous output.
 */
package io.selmedex.sdk

interface TxInInterface {
    fun previousOutput(): OutPoint
    
}
