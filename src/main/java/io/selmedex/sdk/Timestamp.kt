/*
 * Wraps a native timestamp and reads it back either as seconds or as a formatted string. Instances
 * come from the companion constructors, which call native code directly and wrap the returned
 * pointer in a new Timestamp. The instance methods pass the held pointer to native calls and lift
 * the results.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Timestamp(pointer: Pointer) : FFIObject(pointer), TimestampInterface {

    // Frees the underlying Rust object.
    override protected fun freeRustArcPtr() {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_timestamp(this.pointer, status)
    }
    }

    override fun `asSecs`(): ULong =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_timestamp_as_secs(it, status)
}
        }.let {
            FfiConverterULong.lift(it)
    }
    
    override fun `toHumanDatetime`(): String =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_timestamp_to_human_datetime(it, status)
}
        }.let {
            FfiConverterString.lift(it)
    }
    

    companion object {
        
fun `now`(): Timestamp =
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_timestamp_now(status)
}.let { Timestamp(it) }

/**
 * FfiConverterULong.lower converts secs to its FFI form before the native constructor runs.
 */
fun `fromSecs`(`secs`: ULong): Timestamp =
    rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_timestamp_from_secs(FfiConverterULong.lower(`secs`),status)
}.let { Timestamp(it) }

    }
    
}
