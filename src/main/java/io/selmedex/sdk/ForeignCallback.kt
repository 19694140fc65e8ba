package io.selmedex.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * The function the native library calls for a callback interface: the object's handle, the
 * method index (0 frees the handle), the serialised arguments and a buffer for an error.
 */
public interface ForeignCallback : Callback {
    /**
     * Returns an Int status to the native caller; an error goes back through outBuf.
     */
    public fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int
}
