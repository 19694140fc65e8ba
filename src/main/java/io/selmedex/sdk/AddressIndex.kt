package io.selmedex.sdk

/**
 * This is a sealed class, so a `when` over all three cases needs no else branch.
 */
sealed class AddressIndex {
    /**
     * A new address.
     */
    object New : AddressIndex()

    /**
     * The last unused address.
     */
    object LastUnused : AddressIndex()

    /**
     * The address at a specific descriptor index.
     */
    data class Peek(
        val `index`: kotlin.UInt
    ) : AddressIndex()
}
