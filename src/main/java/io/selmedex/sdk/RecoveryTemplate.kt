/*
 * Wraps a native recovery template object. Each companion factory builds one in native code from a
 * threshold, a Descriptor list and a UInt, then wraps the returned pointer. freeRustArcPtr hands
 * this.pointer to the matching native free function.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class RecoveryTemplate(pointer: Pointer) : FFIObject(pointer) {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_recoverytemplate(this.pointer, status)
        }
    }

    companion object {
        /**
         * Arguments are lowered in parameter order with status last, matching the native
         * constructor's positional signature; no error handler is passed, so nothing is declared
         * as thrown.
         */
        fun `socialRecovery`(`threshold`: ULong, `keys`: List<Descriptor>, `after`: UInt): RecoveryTemplate =
            RecoveryTemplate(rustCall() { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_recoverytemplate_social_recovery(FfiConverterULong.lower(`threshold`), FfiConverterSequenceTypeDescriptor.lower(`keys`), FfiConverterUInt.lower(`after`), status)
            })

        /**
         * Same shape as socialRecovery; only the native constructor and the UInt's name, older,
         * differ.
         */
        fun `inheritance`(`threshold`: ULong, `keys`: List<Descriptor>, `older`: UInt): RecoveryTemplate =
            RecoveryTemplate(rustCall() { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_recoverytemplate_inheritance(FfiConverterULong.lower(`threshold`), FfiConverterSequenceTypeDescriptor.lower(`keys`), FfiConverterUInt.lower(`older`), status)
            })
    }
}
