/*
 * Read-only contract exposing a policy's name, description and descriptor as strings.
 */
package io.selmedex.sdk

interface PolicyInterface {
    fun `name`(): kotlin.String
    fun `description`(): kotlin.String
    fun `descriptor`(): kotlin.String
    
}
