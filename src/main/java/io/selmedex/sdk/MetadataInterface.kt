/*
 * Declares the read-only metadata accessors, each of which may return null. Metadata implements
 * it.
 */
package io.selmedex.sdk

public interface MetadataInterface {
    fun name(): String?
    fun displayName(): String?
    fun about(): String?
    fun website(): String?
    fun picture(): String?
    fun banner(): String?
    fun nip05(): String?
    fun lud06(): String?
    fun lud16(): String?
    
}
