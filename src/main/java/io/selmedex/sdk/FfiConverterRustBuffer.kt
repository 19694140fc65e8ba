package io.selmedex.sdk

/**
 * A converter whose lowered form is a whole buffer.
 */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * liftFromRustBuffer frees the buffer it is given, so each buffer is lifted only once.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
