/*
 * Wraps a native event id held by pointer. The companion factories build one from event fields,
 * raw bytes, hex, bech32 or a nostr URI, and the methods render it back in those forms. Every
 * method reaches the pointer through callWithPointer, so it throws IllegalStateException once
 * destroy has run. The conversions declared with FfiException go through rustCallWithError.
 */
package io.selmedex.sdk

import com.sun.jna.Pointer

class EventId(pointer: Pointer) : FFIObject(pointer) {

    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_free_eventid(this.pointer, status)
        }
    }

    /**
     * The result is lifted as a buffer holding an Int length and the bytes, which
     * liftFromRustBuffer reads and then frees.
     */
    fun `asBytes`(): ByteArray =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_eventid_as_bytes(it, status)
}
        }.let {
            FfiConverterByteArray.lift(it)
        }

    /**
     * Declares no exception, unlike toBech32 and toNostrUri, so it goes through rustCall without
     * an error handler.
     */
    fun `toHex`(): String =
        callWithPointer {
    rustCall() { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_eventid_to_hex(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FfiException::class)
    fun `toBech32`(): String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_eventid_to_bech32(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    @Throws(FfiException::class)
    fun `toNostrUri`(): String =
        callWithPointer {
    rustCallWithError(FfiException) { status ->
        _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_method_eventid_to_nostr_uri(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * Each factory wraps the returned pointer in a new EventId whose destroy frees it. When the
     * native call fails, FfiException is thrown before any wrapper is made.
     */
    companion object {
        /**
         * The NIP-01 id: SHA-256 of the serialised [0, pubkey, createdAt, kind, tags, content].
         */
        @Throws(FfiException::class)
        fun `new`(`pubkey`: PublicKey, `createdAt`: Timestamp, `kind`: ULong, `tags`: List<List<String>>, `content`: String): EventId =
            EventId(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_eventid_new(FfiConverterTypePublicKey.lower(`pubkey`), FfiConverterTypeTimestamp.lower(`createdAt`), FfiConverterULong.lower(`kind`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`content`), status)
            })

        /**
         * The bytes cross as an Int length followed by the bytes; how many are accepted is left to
         * the native side, not checked here.
         */
        @Throws(FfiException::class)
        fun `fromBytes`(`bytes`: ByteArray): EventId =
            EventId(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_eventid_from_bytes(FfiConverterByteArray.lower(`bytes`), status)
            })

        @Throws(FfiException::class)
        fun `fromHex`(`hex`: String): EventId =
            EventId(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_eventid_from_hex(FfiConverterString.lower(`hex`), status)
            })

        @Throws(FfiException::class)
        fun `fromBech32`(`id`: String): EventId =
            EventId(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_eventid_from_bech32(FfiConverterString.lower(`id`), status)
            })

        @Throws(FfiException::class)
        fun `fromNostrUri`(`uri`: String): EventId =
            EventId(rustCallWithError(FfiException) { status ->
                _UniFFILib.INSTANCE.uniffi_selmedex_sdk_fn_constructor_eventid_from_nostr_uri(FfiConverterString.lower(`uri`), status)
            })
    }
}
