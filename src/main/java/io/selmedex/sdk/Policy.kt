/*
 * Wraps a native policy handle with three string getters. None of them caches its result, so each
 * call passes the held pointer to native code and lifts a fresh string. Unlike NostrConnectUri's
 * description, description here is non-optional and is lifted with the plain string converter.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Policy(
    pointer: Pointer
) : FFIObject(pointer), PolicyInterface
{

    // Releases the Rust-side reference held by this object.
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_policy(this.pointer, status)
        }
    }

    override fun `name`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_policy_name(
        it, _status)
}
    }
        )
    }
    
    // Never null, because it is lifted with FfiConverterString rather than the optional converter.
    override fun `description`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_policy_description(
        it, _status)
}
    }
        )
    }
    
    // Returns the descriptor as a lifted string only; nothing in this class parses or checks it.
    override fun `descriptor`(): kotlin.String {
            return FfiConverterString.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_policy_descriptor(
        it, _status)
}
    }
        )
    }
    
    

}
