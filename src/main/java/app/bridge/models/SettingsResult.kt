/*
 * Holds the settings map that goes back to the page. toMap wraps it under "settings", or gives
 * null when no map was set.
 */
package app.bridge.models

import app.dalnelio.result.Payload

class SettingsResult : Payload() {
    /** Each asked-for setting the host knows, by name. */
    var settings: Map<String, Any>? = null

    override fun fieldNames(): List<String> = listOf("settings")

    companion object SettingsResultParser {
        @JvmStatic
        fun toMap(result: SettingsResult): Map<String, Any>? {
            // An empty map still passes; only null gives null.
            val settings = result.settings ?: return null
            return linkedMapOf("settings" to settings)
        }
    }
}
