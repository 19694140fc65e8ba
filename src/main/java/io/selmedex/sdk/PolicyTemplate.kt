/*
 * Wraps a native policy template handle in an FFIObject. Each companion factory lowers its Kotlin
 * arguments with the matching FfiConverter, calls a native constructor inside rustCall, and wraps
 * the returned pointer in a new PolicyTemplate. freeRustArcPtr passes that same pointer to the
 * native free function. None of these calls passes an error type, so no FfiException is declared.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class PolicyTemplate: FFIObject, PolicyTemplateInterface {
    constructor(pointer: Pointer): super(pointer)
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_policytemplate(this.pointer, status)
        }
    }

    companion object {
        /**
         * threshold and keys are lowered unchanged, with no Kotlin-side check between them; both 2
         * of three keys and 5 of three keys reach the native constructor.
         */
        fun `multisig`(`threshold`: ULong, `keys`: List<io.selmedex.sdk.Descriptor>): PolicyTemplate =
                PolicyTemplate(rustCall() { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_policytemplate_multisig(FfiConverterULong.lower(`threshold`),FfiConverterSequenceTypeDescriptor.lower(`keys`),status)
        })
        
    
        fun `recovery`(`myKey`: io.selmedex.sdk.Descriptor, `recovery`: io.selmedex.sdk.RecoveryTemplate): PolicyTemplate =
                PolicyTemplate(rustCall() { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_policytemplate_recovery(FfiConverterTypeDescriptor.lower(`myKey`),FfiConverterTypeRecoveryTemplate.lower(`recovery`),status)
        })
        
    
        /**
         * after is passed through as an unsigned 32-bit value with no conversion in Kotlin.
         */
        fun `hold`(`myKey`: io.selmedex.sdk.Descriptor, `after`: kotlin.UInt): PolicyTemplate =
                PolicyTemplate(rustCall() { status ->
                    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_policytemplate_hold(FfiConverterTypeDescriptor.lower(`myKey`),FfiConverterUInt.lower(`after`),status)
        })
        
    }

    

    

    
}
