/*
 * Encodes Message values into a buffer as a 4-byte tag from 1 to 4, followed by that variant's
 * payload, and decodes them back the same way. read, write and allocationSize must agree on tags
 * and field order, since the buffer holds no other markers.
 */
package io.selmedex.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessage : FfiConverterRustBuffer<Message> {
    override fun read(buf: ByteBuffer): Message {
        // The tag picks the variant; any value outside 1 to 4 throws.
        return when(buf.getInt()) {
            1 -> Message.EvH(
                FfiConverterTypeEventHandled.read(buf),
                )
            2 -> Message.WalletSyncCompleted(
                FfiConverterString.read(buf),
                )
            3 -> Message.BlockHeightUpdated
            4 -> Message.Null
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: BlockHeightUpdated and Null need only the 4 tag bytes, while EvH needs 4 plus its
     * event's size.
     */
    override fun allocationSize(value: Message) = when(value) {
        is Message.Null -> 4
        is Message.BlockHeightUpdated -> 4
        is Message.EvH -> (
            4
            + FfiConverterTypeEventHandled.allocationSize(value.`event`)
        )
        is Message.WalletSyncCompleted -> (
            4
            + FfiConverterString.allocationSize(value.`policyId`)
        )
    }

    override fun write(value: Message, buf: ByteBuffer) {
        when(value) {
            is Message.EvH -> {
                buf.putInt(1)
                FfiConverterTypeEventHandled.write(value.`event`, buf)
            }
            is Message.WalletSyncCompleted -> {
                buf.putInt(2)
                FfiConverterString.write(value.`policyId`, buf)
            }
            is Message.BlockHeightUpdated -> {
                buf.putInt(3)
                Unit
            }
            is Message.Null -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
