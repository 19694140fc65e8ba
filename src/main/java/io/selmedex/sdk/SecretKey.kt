/*
 * Wraps a native secret key. The companion factories build it from hex or bech32 text, and its
 * methods turn it back into either text form.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class SecretKey(pointer: Pointer) : FFIObject(pointer) {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_secretkey(this.pointer, status)
        }
    }

    /**
     * Unlike toBech32, runs with no error handler and declares no FfiException.
     */
    fun `toHex`(): String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_secretkey_to_hex(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FfiException::class)
    fun `toBech32`(): String =
        callWithPointer {
    // FfiException used as a value names its companion ErrorHandler, so this is the same handler
    // other classes pass as FfiException.ErrorHandler.
    rustCallWithError(FfiException) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_secretkey_to_bech32(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    companion object {
        /**
         * A parse failure surfaces as FfiException before the SecretKey constructor runs, so no
         * wrapper is built for bad input.
         */
        @Throws(FfiException::class)
        fun `fromHex`(`hex`: String): SecretKey =
            SecretKey(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_secretkey_from_hex(FfiConverterString.lower(`hex`), status)
            })

        @Throws(FfiException::class)
        fun `fromBech32`(`sk`: String): SecretKey =
            SecretKey(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_secretkey_from_bech32(FfiConverterString.lower(`sk`), status)
            })
    }
}
