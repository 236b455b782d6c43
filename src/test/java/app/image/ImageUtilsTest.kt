/*
 * Checks that ImageUtils tells an image's MIME type from the file's contents, not from its name,
 * both for a path and for a file Uri. Both image files share the neutral .img extension, and a
 * text file yields null from both lookups.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import com.wangjing.utilslibrary.b_2
import com.yczaixian.forum.R
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilsTest {
    @Test
    fun readsTheTypeFromTheImageHeader() {
        val app = RuntimeEnvironment.getApplication()
        b_2.init(app)
        val png = File(app.cacheDir, "a.img").apply {
            outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val gif = File(app.cacheDir, "b.img").apply {
            // Fixed bytes that the test expects to be recognised as image/gif.
            writeBytes(Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"))
        }
        for ((f, type) in listOf(png to "image/png", gif to "image/gif")) {
            assertEquals(type, ImageUtils.getMimeTypeFromPath(f.path))
            assertEquals(type, ImageUtils.getMimeTypeFromUri(Uri.fromFile(f)))
        }
        val text = File(app.cacheDir, "c.txt").apply { writeText("no image") }
        assertNull(ImageUtils.getMimeTypeFromPath(text.path))
        assertNull(ImageUtils.getMimeTypeFromUri(Uri.fromFile(text)))
        // isGifFile also goes by content: the PNG file is rejected although both files end in
        // .img.
        assertTrue(ImageUtils.isGifFile(gif.path))
        assertFalse(ImageUtils.isGifFile(png.path))
        assertFalse(ImageUtils.isGifResource(app.resources, R.drawable.novel_reader_catalog_lock))
    }
}
