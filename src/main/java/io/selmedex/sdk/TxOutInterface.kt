/*
 * Contract for an output: its value, and an address that may throw.
 */
package io.selmedex.sdk

interface TxOutInterface {
    fun value(): ULong
    
    @kotlin.Throws(FfiException::class)
    fun address(network: Network): String
    
}
