/*
 * Lets callback objects cross as Long handles. lower inserts the object into handleMap and passes
 * the handle, lift looks it up, and drop removes it.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

/**
 * Callback objects cross as handles into a map, so the native side never holds a Kotlin object.
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface : Any>(
    protected val foreignCallback: ForeignCallback
) : FfiConverter<CallbackInterface, Long> {
    private val handleMap = UniFfiHandleMap<CallbackInterface>()

    internal abstract fun register(lib: _UniFFILib)

    fun drop(handle: Long) {
        handleMap.remove(USize(handle))
    }

    override fun lift(value: Long): CallbackInterface {
        // A handle that was never inserted, or was already dropped, throws InternalException
        // rather than yielding null.
        return handleMap.get(USize(value)) ?: throw InternalException("No callback in handlemap; this is a Uniffi bug")
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: CallbackInterface) = handleMap.insert(value).toLong()

    override fun allocationSize(value: CallbackInterface) = 8

    /**
     * Writing lowers, so it inserts into handleMap as well.
     */
    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
