/*
 * Contract implemented by Timestamp for reading its value as seconds or as text.
 */
package io.selmedex.sdk

interface TimestampInterface {
    fun `asSecs`(): ULong
    fun `toHumanDatetime`(): String
}
