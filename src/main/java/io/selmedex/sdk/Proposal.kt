/*
 * Closed set of proposal payloads, each carrying a descriptor and a PSBT as strings, so a when
 * over Proposal can cover both cases exhaustively.
 */
package io.selmedex.sdk

sealed class Proposal {
    
    /**
     * amount is a ULong, so it cannot hold a negative value.
     */
    data class Spending(
        val `descriptor`: kotlin.String, 
        val `toAddress`: kotlin.String, 
        val `amount`: kotlin.ULong, 
        val `description`: kotlin.String, 
        val `psbt`: kotlin.String) : Proposal()
    
    data class ProofOfReserve(
        val `descriptor`: kotlin.String, 
        val `message`: kotlin.String, 
        val `psbt`: kotlin.String) : Proposal()
    

    
}
