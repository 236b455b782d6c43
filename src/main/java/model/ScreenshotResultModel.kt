package model

import app.dalnelio.result.Payload

class ScreenshotResultModel : Payload() {
    /** The screenshot, encoded in base64 in the asked format. */
    var image: String? = null

    override fun fieldNames(): List<String> = listOf("image")

    companion object {
        /** Null, so the call fails with -5, when no image was set. */
        @JvmStatic
        fun toMap(result: ScreenshotResultModel): Map<String, Any>? {
            val image = result.image ?: return null
            return linkedMapOf("image" to image)
        }
    }
}
