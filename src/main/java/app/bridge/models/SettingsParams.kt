package app.bridge.models

import app.dalnelio.model.ParamReader
import app.dalnelio.params.BridgeParams
import app.dalnelio.params.optArray
import com.bytedance.ies.xbridge.h_2

/** The names of the settings the page asks for, sent as "keys". */
class SettingsParams : ParamReader() {
    lateinit var settingKeys: List<String>

    override fun getKeys(): List<String> = listOf("keys")

    companion object SettingsParser {
        /** Null unless "keys" is a non-empty array of texts. */
        @JvmStatic
        fun fromParams(params: BridgeParams): SettingsParams? {
            val array = params.optArray("keys") ?: return null
            val keys = (0 until array.size()).map {
                if (array.getType(it) != h_2.String) return null
                array.getString(it)
            }
            if (keys.isEmpty()) {
                return null
            }
            return SettingsParams().apply {
                settingKeys = keys
            }
        }
    }
}
