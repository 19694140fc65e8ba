/*
 * Checks that the first access to the native library binding returns an instance.
 */
package io.selmedex.sdk

import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class LoadTest {
    @Test
    fun `first use loads the core and passes the contract and checksum checks`() {
        assertNotNull(_UniFFILib.INSTANCE)
    }
}
