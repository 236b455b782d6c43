package model

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import com.bytedance.ies.xbridge.h_2

/** The image format the page wants: "png" (when left out) or "jpeg". */
class ScreenshotParamModel : ParamReader() {
    var format: String = PNG

    override fun getKeys(): List<String> = listOf("format")

    companion object {
        const val PNG = "png"
        const val JPEG = "jpeg"

        /** Null when "format" is given but is not one of the two formats. */
        @JvmStatic
        fun parse(params: BridgeParams): ScreenshotParamModel? {
            if (!params.has("format")) {
                return ScreenshotParamModel()
            }
            val format = if (params.getType("format") == h_2.String) params.getString("format") else null
            if (format != PNG && format != JPEG) {
                return null
            }
            return ScreenshotParamModel().apply {
                this.format = format
            }
        }
    }
}
