/*
 * Declares the accessors for a completed proposal's two ids and its contents.
 */
package io.selmedex.sdk

interface GetCompletedProposalInterface {
    
    fun `completedProposalId`(): EventId
    
    fun `policyId`(): EventId
    
    fun `completedProposal`(): CompletedProposal
    
}
