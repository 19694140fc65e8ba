/*
 * Declares accessors for a policy's id, its content and its optional last-sync time.
 */
package io.selmedex.sdk

interface GetPolicyInterface {
    
    fun `policyId`(): EventId
    
    fun `policy`(): Policy
    
    fun `lastSync`(): Timestamp?
    
}
