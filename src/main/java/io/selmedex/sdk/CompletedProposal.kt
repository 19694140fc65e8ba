package io.selmedex.sdk

/**
 * What a finalized proposal became: a broadcast spending, or a proof of reserve.
 */
sealed class CompletedProposal {
    /**
     * Holds the broadcast transaction's id and its description.
     */
    data class Spending(
        val `txid`: kotlin.String,
        val `description`: kotlin.String) : CompletedProposal()

    /**
     * The descriptor, message and PSBT are all plain strings.
     */
    data class ProofOfReserve(
        val `descriptor`: kotlin.String,
        val `message`: kotlin.String,
        val `psbt`: kotlin.String) : CompletedProposal()
}
