/*
 * Approved proposal variants, each carrying its PSBT as a string.
 */
package io.selmedex.sdk

sealed class ApprovedProposal {
    
    data class Spending(
        val `psbt`: kotlin.String
    ) : ApprovedProposal()
    
    data class ProofOfReserve(
        val `psbt`: kotlin.String
    ) : ApprovedProposal()
    
}
