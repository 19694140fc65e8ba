/*
 * Callback contract whose handle method receives a Message and returns nothing.
 */
package io.selmedex.sdk

public interface SyncHandler {
    fun `handle`(msg: Message)
}
