/*
 * Wraps a native approval by pointer and exposes its public key and timestamp; each getter runs
 * one native method on the pointer and lifts the raw result through the matching converter.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Approval(
    pointer: Pointer
) : FFIObject(pointer), ApprovalInterface {

    override protected fun freeRustArcPtr() {
        
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_approval(this.pointer, status)
}
    }

    override fun publicKey(): PublicKey {
    return FfiConverterTypePublicKey.lift(
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_approval_public_key(it, status)
}
}
    )
    }
    override fun timestamp(): Timestamp {
    return FfiConverterTypeTimestamp.lift(
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_approval_timestamp(it, status)
}
}
    )
    }
    

    
}
