/*
 * Marker contract implemented by PolicyTemplate; it declares no members.
 */
package io.selmedex.sdk

interface PolicyTemplateInterface {
    
}
