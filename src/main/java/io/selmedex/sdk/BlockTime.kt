/*
 * Wraps a native block time held by pointer and reads its height and timestamp from it. Each read
 * goes through callWithPointer, so it fails once destroy has run, and freeRustArcPtr releases the
 * native object.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class BlockTime(pointer: Pointer) : FFIObject(pointer) {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_blocktime(this.pointer, status)
        }
    }

    fun `height`(): UInt =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_blocktime_height(it, status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }

    fun `timestamp`(): Timestamp =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_blocktime_timestamp(it, status)
}
        }.let {
            FfiConverterTypeTimestamp.lift(it)
        }
}
