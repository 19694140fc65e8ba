/*
 * Tags a sync notification with the kind of event it handled and the id that event concerns.
 * EhContacts, EhLabel and EhEventDeletion are singletons with no data, and EhMetadata carries a
 * public key instead of an id.
 */
package io.selmedex.sdk

/**
 * The kind of event a sync notification is about, with the id it concerns.
 */
sealed class EventHandled {
    data class EhSharedKey(val `eventId`: kotlin.String) : EventHandled()
    data class EhPolicy(val `policyId`: kotlin.String) : EventHandled()
    data class EhProposal(val `proposalId`: kotlin.String) : EventHandled()
    /**
     * Carries a proposalId just as EhProposal does, so only the subclass tells the two apart.
     */
    data class EhApproval(val `proposalId`: kotlin.String) : EventHandled()
    data class EhCompletedProposal(val `completedProposalId`: kotlin.String) : EventHandled()
    data class EhSigner(val `signerId`: kotlin.String) : EventHandled()
    data class EhMySharedSigner(val `mySharedSignerId`: kotlin.String) : EventHandled()
    data class EhSharedSigner(val `sharedSignerId`: kotlin.String) : EventHandled()
    object EhContacts : EventHandled()
    data class EhMetadata(val `publicKey`: kotlin.String) : EventHandled()
    data class EhNostrConnectRequest(val `requestId`: kotlin.String) : EventHandled()
    object EhLabel : EventHandled()
    object EhEventDeletion : EventHandled()
}
