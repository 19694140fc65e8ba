/*
 * Wraps a native policy object held by pointer and reads its id, the policy, and the time of its
 * last sync. Each getter makes its native call through callWithPointer and rustCall, then lifts
 * the result with the converter for its type.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class GetPolicy
constructor(
    pointer: Pointer
) : FFIObject(pointer), GetPolicyInterface {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getpolicy(this.pointer, status)
        }
    }

    override fun `policyId`(): EventId = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getpolicy_policy_id(it, status) }.let {
            FfiConverterTypeEventId.lift(it)
        }
    }

    override fun `policy`(): Policy = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getpolicy_policy(it, status) }.let {
            FfiConverterTypePolicy.lift(it)
        }
    }

    // The result goes through the optional timestamp converter, so this may return null.
    override fun `lastSync`(): Timestamp? = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getpolicy_last_sync(it, status) }.let {
            FfiConverterOptionalTypeTimestamp.lift(it)
        }
    }
}
