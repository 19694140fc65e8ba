/*
 * Wraps a native metadata object held by pointer and exposes nine optional text fields as Kotlin
 * strings. Each getter hands the pointer to callWithPointer, runs the matching native function
 * inside rustCall with a status argument, then lifts the raw result into a String? with
 * FfiConverterOptionalString. freeRustArcPtr makes the same kind of rustCall to release the native
 * object.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class Metadata (pointer: Pointer) : FFIObject(pointer), MetadataInterface {
    /**
     * Frees the underlying Rust object.
     */
    protected override fun freeRustArcPtr() {
        // The free call goes through rustCall like the getters, so it also receives a status slot
        // for the native side to report into.
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_metadata(this.pointer, status)
        }
    }

    /**
     * A null result means the lifted value was absent. Every getter below follows this same
     * pointer, native call and lift sequence, and differs only in the native function it names.
     */
    override fun name(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_name(it, _status)
            }
        }.let {
            // Here it is the raw native return value, not the pointer, and lift decodes it into a
            // nullable String.
            FfiConverterOptionalString.lift(it)
        }


    override fun displayName(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_display_name(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun about(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_about(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun website(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_website(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun picture(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_picture(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun banner(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_banner(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun nip05(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_nip05(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    /**
     * These values are returned exactly as the native side holds them, with no checking on the
     * Kotlin side.
     */
    override fun lud06(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_lud06(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    override fun lud16(): String? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_metadata_lud16(it, _status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


    
}
