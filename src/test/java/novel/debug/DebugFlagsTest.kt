/*
 * Checks that DebugFlags.isApiEncrypted reports true in a plain unit-test run.
 */
package novel.debug

import org.junit.Assert.assertTrue
import org.junit.Test

class DebugFlagsTest {
    @Test
    fun encryptedWhenTheDebugPanelIsAbsent() = assertTrue(DebugFlags.isApiEncrypted())
}
