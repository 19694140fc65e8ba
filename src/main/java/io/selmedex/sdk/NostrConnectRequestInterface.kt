/*
 * Read-only accessors for a connect request: event id, key, message, timestamp and approval.
 */
package io.selmedex.sdk

public interface NostrConnectRequestInterface {
    fun eventId(): EventId

    fun appPublicKey(): PublicKey

    fun message(): kotlin.String

    fun timestamp(): kotlin.ULong

    fun approved(): kotlin.Boolean
}
