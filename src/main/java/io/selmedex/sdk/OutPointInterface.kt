/*
 * Declares the txid and vout accessors that OutPoint implements.
 */
package io.selmedex.sdk

@Suppress("UNUSED_PARAMETER")
interface OutPointInterface {
    
    fun `txid`(): kotlin.String
    
    fun `vout`(): kotlin.UInt
    
}
