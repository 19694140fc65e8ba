/*
 * Holds a connect URI with its timestamp, and destroy passes both to Disposable.destroy.
 */
package io.selmedex.sdk

data class NostrConnectSession (
    var uri: NostrConnectUri,
    var timestamp: kotlin.ULong
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.uri, this.timestamp)
    }
}
