/*
 * Wraps a native signer object reached through a JNA pointer and exposes its id and its Signer
 * value. Each accessor passes the pointer into a native method through callWithPointer and
 * rustCall. The raw result is then lifted by the matching FfiConverter.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

public class GetSigner : FFIObject, GetSignerInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Releases the native object by passing this.pointer to the native free function.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getsigner(this.pointer, status)
        }
    }

    override fun signerId(): EventId =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getsigner_signer_id(
                    it, _status)
            }
        }.let {
            FfiConverterTypeEventId.lift(it)
        }
    /**
     * Returns the Signer value, lifted with FfiConverterTypeSigner.
     */
    override fun signer(): Signer =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getsigner_signer(
                    it, _status)
            }
        }.let {
            FfiConverterTypeSigner.lift(it)
        }
    

}
