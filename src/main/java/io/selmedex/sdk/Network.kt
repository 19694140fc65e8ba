/*
 * Lists the four networks a caller can choose from.
 */
package io.selmedex.sdk

enum class Network {
    BITCOIN,TESTNET,SIGNET,REGTEST
}
