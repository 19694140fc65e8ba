/*
 * Declares the three read accessors that GetProposal implements over its native object.
 */
package io.selmedex.sdk

public interface GetProposalInterface {
    fun `proposalId`(): EventId
    fun `policyId`(): EventId
    fun `proposal`(): Proposal
    
}
