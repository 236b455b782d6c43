/*
 * Checks that, once AppContext holds the application, ImConfig's image and voice folders are the
 * app's external files folders im_image and im_voice, each ending in the file separator.
 */
package app.im

import app.core.AppContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImConfigTest {
    @Test
    fun foldersAreTheAppsExternalFilesFolders() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        assertEquals(app.getExternalFilesDir("im_image")!!.path + File.separator, ImConfig.imageDir)
        assertEquals(app.getExternalFilesDir("im_voice")!!.path + File.separator, ImConfig.voiceDir)
    }
}
