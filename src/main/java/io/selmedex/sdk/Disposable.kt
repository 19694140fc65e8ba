/*
 * Defines explicit destruction; the companion helper destroys each Disposable argument in order,
 * skipping nulls and other values.
 */
package io.selmedex.sdk

interface Disposable {
    fun destroy()
    companion object {
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>()
                .forEach(Disposable::destroy)
        }
    }
}
