/*
 * Wraps a native shared-signer object reached through a JNA pointer and exposes three read
 * accessors. Each accessor passes the pointer into its own native method through callWithPointer
 * and rustCall. The raw result is then lifted into an EventId, a PublicKey or a SharedSigner. The
 * free hook hands the same pointer to the native free function.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

public class GetSharedSigner : FFIObject, GetSharedSignerInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Called through the FFIObject hook, and rustCall provides the status argument to the native
     * free function.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_getsharedsigner(this.pointer, status)
        }
    }

    override fun sharedSignerId(): EventId =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer_id(
                    it, _status)
            }
        }.let {
            FfiConverterTypeEventId.lift(it)
        }
    /**
     * The native result is lifted into a PublicKey rather than an EventId.
     */
    override fun ownerPublicKey(): PublicKey =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getsharedsigner_owner_public_key(
                    it, _status)
            }
        }.let {
            FfiConverterTypePublicKey.lift(it)
        }
    /**
     * Returns the full SharedSigner value, lifted with FfiConverterTypeSharedSigner.
     */
    override fun sharedSigner(): SharedSigner =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_getsharedsigner_shared_signer(
                    it, _status)
            }
        }.let {
            FfiConverterTypeSharedSigner.lift(it)
        }
    

}
