/*
 * Declares the two accessors that GetAddress implements over its native object.
 */
package io.selmedex.sdk

interface GetAddressInterface {
    
    fun `address`(): kotlin.String
    
    fun `label`(): kotlin.String?
    
}
