/*
 * Lists the four states a Relay reports through its status method.
 */
package io.selmedex.sdk

enum class RelayStatus {
    INITIALIZED,CONNECTED,DISCONNECTED,TERMINATED
}
