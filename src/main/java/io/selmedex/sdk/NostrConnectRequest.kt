/*
 * Wraps a native request handle. Each getter passes the held pointer from callWithPointer, plus a
 * status from rustCall, to its native method. It then lifts the raw return with the matching
 * FfiConverter. freeRustArcPtr hands the same pointer to the native free routine.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class NostrConnectRequest : FFIObject, NostrConnectRequestInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Releases the native object behind this pointer, with rustCall supplying the status slot that
     * the free function fills.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_nostrconnectrequest(this.pointer, status)
        }
    }

    public override fun eventId(): EventId {
        return callWithPointer {
            // Inside rustCall, it is the pointer from callWithPointer, and _status receives the
            // native call status.
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnectrequest_event_id(it,  _status)
            }
        }.let { FfiConverterTypeEventId.lift(it) }
    }

    public override fun appPublicKey(): PublicKey {
        return callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnectrequest_app_public_key(it,  _status)
            }
        }.let { FfiConverterTypePublicKey.lift(it) }
    }

    public override fun message(): kotlin.String {
        return callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnectrequest_message(it,  _status)
            }
        }.let { FfiConverterString.lift(it) }
    }

    /**
     * FfiConverterULong lifts the raw value, so timestamp returns it unsigned.
     */
    public override fun timestamp(): kotlin.ULong {
        return callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnectrequest_timestamp(it,  _status)
            }
        }.let { FfiConverterULong.lift(it) }
    }

    public override fun approved(): kotlin.Boolean {
        return callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_nostrconnectrequest_approved(it,  _status)
            }
        }.let { FfiConverterBoolean.lift(it) }
    }
}
