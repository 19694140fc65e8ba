/*
 * Defines a plain exception type that carries only a message string.
 */
package io.selmedex.sdk

public class InternalException(message: String) : Exception(message)
