/*
 * Wraps a native key object held behind a JNA pointer. Every secondary constructor and companion
 * factory makes one native call inside rustCall or rustCallWithError, which supplies the status
 * argument, and hands the returned pointer to the primary constructor. Arguments are converted to
 * native form with lower, and results come back through lift. Accessors reach the native object
 * through callWithPointer. Calls that use FfiException.ErrorHandler declare FfiException.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Keys(pointer: Pointer) : FFIObject(pointer), KeysInterface {
    /**
     * Converts the secret key to its native form first and then wraps the pointer that the native
     * constructor returns.
     */
    constructor(`sk`: SecretKey) :
        this(
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_new(FfiConverterTypeSecretKey.lower(`sk`), status)
}
        )

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_keys(this.pointer, status)
        }
    }

    override fun `publicKey`(): PublicKey =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_keys_public_key(it, status)
}
        }.let {
            FfiConverterTypePublicKey.lift(it)
        }
    

    /**
     * Unlike publicKey, this uses the error-aware call, so it can throw FfiException.
     */
    @Throws(FfiException::class)override fun `secretKey`(): SecretKey =
        callWithPointer {
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_keys_secret_key(it, status)
}
        }.let {
            FfiConverterTypeSecretKey.lift(it)
        }
    

    

    
    companion object {
        /**
         * Uses plain rustCall, so it declares no FfiException.
         */
        fun `fromPublicKey`(`pk`: PublicKey): Keys {
            return Keys(
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_from_public_key(FfiConverterTypePublicKey.lower(`pk`), status)
}
            )
        }
    
        /**
         * The string goes to native code unchanged, and any native error is raised as
         * FfiException.
         */
        @Throws(FfiException::class)
        fun `fromSkStr`(`sk`: String): Keys {
            return Keys(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_from_sk_str(FfiConverterString.lower(`sk`), status)
})
        }
    
        @Throws(FfiException::class)
        fun `fromPkStr`(`pk`: String): Keys {
            return Keys(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_from_pk_str(FfiConverterString.lower(`pk`), status)
})
        }
    
        fun `generate`(): Keys {
            return Keys(
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_generate(status)
}
            )
        }
    
        /**
         * All three arguments go to a single native call. numCores is an unsigned byte, so it
         * ranges from 0 to 255.
         */
        @Throws(FfiException::class)
        fun `vanity`(`prefixes`: List<String>, `bech32`: Boolean, `numCores`: UByte): Keys {
            return Keys(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_vanity(FfiConverterSequenceString.lower(`prefixes`), FfiConverterBoolean.lower(`bech32`), FfiConverterUByte.lower(`numCores`), status)
})
        }
    
        /**
         * passphrase defaults to null and is lowered as an optional string, so leaving it out
         * sends no passphrase.
         */
        @Throws(FfiException::class)
        fun `fromMnemonic`(`mnemonic`: String, `passphrase`: String? = null): Keys {
            return Keys(
    rustCallWithError(FfiException.ErrorHandler) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_keys_from_mnemonic(FfiConverterString.lower(`mnemonic`), FfiConverterOptionalString.lower(`passphrase`), status)
})
        }
    
    }
    
}
