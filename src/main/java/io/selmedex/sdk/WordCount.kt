/*
 * Three fixed choices whose ordinals follow declaration order, from W12 to W24.
 */
package io.selmedex.sdk

enum class WordCount {
    
    W12,
    W18,
    W24
}
