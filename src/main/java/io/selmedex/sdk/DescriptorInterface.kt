/*
 * Declares the one operation Descriptor exposes: rendering itself as a string.
 */
package io.selmedex.sdk

interface DescriptorInterface {
    
    fun `toStr`(): String
    
}
