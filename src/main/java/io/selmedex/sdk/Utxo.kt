/*
 * Utxo wraps a native object held by pointer and exposes its data through UtxoInterface getters.
 * Each getter hands the pointer to a generated native function inside rustCall, which supplies the
 * status argument. It then converts the raw return with the matching FfiConverter.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Utxo(
    pointer: Pointer,
) : FFIObject(pointer), UtxoInterface {

    /**
     * Releases the native object that pointer refers to, through the same status-checked rustCall
     * path.
     */
    override fun freeRustArcPtr() {
      rustCall { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_utxo(this.pointer, status)
      }
    }

    override fun `outpoint`(): OutPoint {
            return FfiConverterTypeOutPoint.lift(
    callWithPointer {
    rustCall { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_utxo_outpoint(
        it, _status)
}
    })
    }
    
    override fun `value`(): kotlin.ULong {
            return FfiConverterULong.lift(
    callWithPointer {
    rustCall { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_utxo_value(
        it, _status)
}
    })
    }
    
    override fun `isSpent`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    rustCall { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_utxo_is_spent(
        it, _status)
}
    })
    }
    
    /**
     * FfiConverterOptionalString lifts a native optional, so this can return null.
     */
    override fun `label`(): kotlin.String? {
            return FfiConverterOptionalString.lift(
    callWithPointer {
    rustCall { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_utxo_label(
        it, _status)
}
    })
    }

}
