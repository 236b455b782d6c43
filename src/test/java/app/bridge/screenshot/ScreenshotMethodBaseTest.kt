/*
 * Tests ScreenshotMethodBase with the call and res helpers from the bridge package. shot builds a
 * method whose execute fails with 7 when image is an empty text. Otherwise it succeeds with image
 * plus the parsed format, or with no image when image is null.
 */
package app.bridge.screenshot

import bridge.*
import com.bytedance.ies.xbridge.XBridgePlatformType
import model.ScreenshotParamModel
import model.ScreenshotResultModel
import org.junit.*
import org.junit.Assert.*

class ScreenshotMethodBaseTest {
    fun shot(json: String, image: String? = null) = call(object : ScreenshotMethodBase() {
        override fun execute(param: ScreenshotParamModel, callback: ScreenshotCallback, type: XBridgePlatformType) {
            if (image == "") callback.onFailure(7, "no view")
            else callback.onSuccess(ScreenshotResultModel().also { it.image = image?.plus(param.format) }, "ok")
        }
    }, json)

    @Test fun screenshot() {
        // "b64" plus the parsed format "jpeg" gives "b64jpeg".
        assertEquals(res(1, "ok", mapOf("image" to "b64jpeg")), shot("""{"format":"jpeg"}""", "b64"))
    }

    @Test fun failures() {
        // gif is neither png nor jpeg, so parse gives null and the call fails with -3.
        assertEquals(res(-3), shot("""{"format":"gif"}""", "b64"))
        // A null image makes toMap give null, so the call fails with -5.
        assertEquals(res(-5), shot("{}"))
        assertEquals(res(7, "no view"), shot("{}", ""))
    }
}
