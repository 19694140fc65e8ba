/*
 * Wraps a native config handle: each method passes the object's pointer, as `it`, to one exported
 * native function. String arguments are lowered with FfiConverterString before the call and string
 * results lifted after it. Where rustCallWithError is used, errors reported through `status`
 * surface as FfiException.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Config(pointer: Pointer): FFIObject(pointer), ConfigInterface {
    /**
     * Releases the native object through its free function, using this.pointer directly rather
     * than going through callWithPointer.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_config(this.pointer, status)
        }
    }

    @Throws(FfiException::class)override fun `save`() =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_config_save(it,  status)
}
    }
        

    override fun `setElectrumEndpoint`(`endpoint`: String) =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_config_set_electrum_endpoint(it, FfiConverterString.lower(`endpoint`), status)
}
    }
        

    @Throws(FfiException::class)override fun `electrumEndpoint`(): String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_config_electrum_endpoint(it,  status)
}
    }.let {
        // The native call returns a raw value, and lift turns it into a Kotlin String.
        FfiConverterString.lift(it)
    }
    

    @Throws(FfiException::class)override fun `setBlockExplorer`(`url`: String) =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_config_set_block_explorer(it, FfiConverterString.lower(`url`), status)
}
    }
        

    @Throws(FfiException::class)override fun `blockExplorer`(): String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_config_block_explorer(it,  status)
}
    }.let {
        FfiConverterString.lift(it)
    }
    
}
