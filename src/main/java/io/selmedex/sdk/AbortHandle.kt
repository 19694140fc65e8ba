/*
 * Wraps a native abort handle held by pointer; each method passes that pointer and a status to one
 * native function.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class AbortHandle(
    pointer: Pointer
) : FFIObject(pointer), AbortHandleInterface {

    override protected fun freeRustArcPtr() {
        
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_aborthandle(this.pointer, status)
}
    }

    override fun abort() {
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_aborthandle_abort(it, status)
}
}
    }
    override fun isAborted(): Boolean {
    // The native call returns a raw value, which FfiConverterBoolean.lift converts to a Boolean.
    return FfiConverterBoolean.lift(
    callWithPointer {
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_aborthandle_is_aborted(it, status)
}
}
    )
    }
    

    
}
