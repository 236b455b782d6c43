package app.bridge.models

import app.dalnelio.result.Payload

class AppInfoResult : Payload() {
    var appName: String? = null
    var appVersion: String? = null

    override fun fieldNames(): List<String> = listOf("appName", "appVersion")

    companion object AppInfoParser {
        /** Null, so the call fails with -5, when the host left a field unset. */
        @JvmStatic
        fun toMap(result: AppInfoResult): Map<String, Any>? {
            val name = result.appName ?: return null
            val version = result.appVersion ?: return null
            return linkedMapOf("appName" to name, "appVersion" to version)
        }
    }
}
