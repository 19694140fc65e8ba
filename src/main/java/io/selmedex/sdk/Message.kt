/*
 * Defines a closed set of message kinds, one of which wraps a handled event.
 */
package io.selmedex.sdk

sealed class Message {
    data class EvH(val event: EventHandled) : Message()
    data class WalletSyncCompleted(val policyId: String) : Message()
    object BlockHeightUpdated : Message()
    object Null  : Message()
}
