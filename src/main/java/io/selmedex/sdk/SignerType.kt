/*
 * Kinds of signer that Signer.signerType can report.
 */
package io.selmedex.sdk

enum class SignerType {
    SEED,HARDWARE,AIR_GAP;
}
