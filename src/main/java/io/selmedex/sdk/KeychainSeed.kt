/*
 * Wraps a native seed object reached through a JNA pointer. Each accessor passes that pointer to a
 * native function inside rustCall and converts the returned value into a Kotlin string.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class KeychainSeed(pointer: Pointer) : FFIObject(pointer), KeychainSeedInterface {

    /**
     * Passes the stored pointer to the native free function so the native object can be released.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_keychainseed(this.pointer, status)
        }
    }

    override fun `mnemonic`(): String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_keychainseed_mnemonic(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    

    
    /**
     * The result is converted with the optional-string converter, so it can be null.
     */
    override fun `passphrase`(): String? =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_keychainseed_passphrase(it, status)
}
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    

    

    
}
