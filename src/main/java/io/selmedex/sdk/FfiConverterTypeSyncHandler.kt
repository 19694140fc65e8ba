/*
 * Registers the SyncHandler foreign callback with the native library through rustCall when
 * register is called.
 */
package io.selmedex.sdk

public object FfiConverterTypeSyncHandler: FfiConverterCallbackInterface<SyncHandler>(ForeignCallbackTypeSyncHandler()) {
    override fun register(lib: _UniFFILib) {
        rustCall() { status ->
            lib.uniffi_selmedex_sdk_fn_init_callback_synchandler(this.foreignCallback, status)
        }
    }
}
