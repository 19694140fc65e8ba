/*
 * Declares the spendable and total amount getters that Balance implements.
 */
package io.selmedex.sdk

interface BalanceInterface {
    
    fun getSpendable(): kotlin.ULong
    fun getTotal(): kotlin.ULong
    
}
