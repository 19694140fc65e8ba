/*
 * Declares the abort and abort-state query that AbortHandle implements.
 */
package io.selmedex.sdk

/**
 * Abort handle
 */

interface AbortHandleInterface {
    
    /**
     * Abort
     */
    fun abort()
    
    fun isAborted(): Boolean
    
}
