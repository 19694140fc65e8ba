package io.selmedex.sdk

import com.sun.jna.Pointer
import java.nio.ByteOrder

// The ForeignCallback that is passed to Rust.
internal class ForeignCallbackTypeSyncHandler : ForeignCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The handle is lifted before the method index is checked, so an unknown handle fails here
        // even when the call is only a free.
        val cb = FfiConverterTypeSyncHandler.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                // Dropping the handle releases the Kotlin object for that handle; Rust must not
                // use this handle afterwards.
                FfiConverterTypeSyncHandler.drop(handle)
                // Successfully called the pointer.
                UNIFFI_CALLBACK_SUCCESS
            }
            // Index 1 is the interface's only method, handle; any other index falls through to the
            // error branch.
            1 -> {
                try {
                    this.invokeHandle(cb, argsData, argsLen, outBuf)
                } catch (e: Throwable) {
                    // Unexpected error
                    try {
                        // Try to serialize the error into a string
                        outBuf.setValue(FfiConverterString.lower(e.toString()))
                    } catch (e: Throwable) {
                        // If that fails, then it's time to give up and just return
                    }
                    // The error string, if it could be written, travels back in outBuf alongside
                    // this status code.
                    UNIFFI_CALLBACK_UNEXPECTED_ERROR
                }
            }
            else -> {
                // Serialising the message can itself throw, so it is guarded separately and the
                // status code is still returned.
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower("Invalid Callback index"))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun invokeHandle(kotlinCallbackInterface: SyncHandler, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Arguments arrive serialised in big-endian order; reading with the platform's native
        // order would corrupt multi-byte values.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
                    
        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.`handle`(FfiConverterTypeMessage.read(argsBuf)) 
            return UNIFFI_CALLBACK_SUCCESS
        }

        @Suppress("UNUSED_VARIABLE")
        fun makeCallAndHandleError(): Int = makeCall()

        return makeCallAndHandleError()
    }
}
