/*
 * Wraps a native address object held by pointer and reads its address and optional label. Each
 * getter calls a native function on the pointer inside callWithPointer and rustCall, then lifts
 * the result with an FfiConverter.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class GetAddress
constructor(
    pointer: Pointer
) : FFIObject(pointer), GetAddressInterface {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getaddress(this.pointer, status)
        }
    }

    override fun `address`(): kotlin.String = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getaddress_address(it, status) }.let {
            FfiConverterString.lift(it)
        }
    }

    // The result goes through the optional string converter, so the label may come back as null.
    override fun `label`(): kotlin.String? = callWithPointer {
        rustCall() { status ->_UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getaddress_label(it, status) }.let {
            FfiConverterOptionalString.lift(it)
        }
    }
}
