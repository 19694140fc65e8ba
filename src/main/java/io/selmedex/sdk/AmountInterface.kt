/*
 * Empty interface declaring no members; Amount implements it.
 */
package io.selmedex.sdk

interface AmountInterface {
    
}
