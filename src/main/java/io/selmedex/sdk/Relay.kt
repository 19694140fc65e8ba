/*
 * Gives read access to one native relay object: each method runs a native getter on the handle
 * inside callWithPointer and lifts the result, and none declares FfiException.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Relay(pointer: Pointer) : FFIObject(pointer) {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_relay(this.pointer, status)
        }
    }

    fun `url`(): String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_relay_url(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * Lifts the native result to one of the RelayStatus constants through
     * FfiConverterTypeRelayStatus.
     */
    fun `status`(): RelayStatus =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_relay_status(it, status)
}
        }.let {
            FfiConverterTypeRelayStatus.lift(it)
        }

    /**
     * A separate native call from status(), so the two answers are read at different moments.
     */
    fun `isConnected`(): Boolean =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_relay_is_connected(it, status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }
}
