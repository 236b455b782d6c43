/*
 * Checks how the app-info and settings bridge methods wrap what their execute reports into code,
 * msg and data maps.
 */
package bridge.app

import app.bridge.models.*
import app.dalnelio.model.ParamReaderImpl
import bridge.*
import com.bytedance.ies.xbridge.XBridgePlatformType
import org.junit.*
import org.junit.Assert.*

class AppMethodsTest {
    val settings = object : SettingsMethod() {
        override fun execute(params: SettingsParams, callback: SettingsCallback, type: XBridgePlatformType) =
            callback.onSuccess(SettingsResult().also { it.settings = params.settingKeys.associateWith { 1 } })
    }

    fun info(name: String?) = call(object : AppInfoMethod() {
        override fun execute(params: ParamReaderImpl, callback: AppInfoCallback, type: XBridgePlatformType) =
            callback.onSuccess(AppInfoResult().also { it.appName = name; it.appVersion = "1" }, "ok")
    })

    @Test fun appInfo() {
        assertEquals(res(1, "ok", mapOf("appName" to "n", "appVersion" to "1")), info("n"))
        // A null appName makes the reply code -5 with no data, although execute reported success.
        assertEquals(res(-5), info(null))
    }

    @Test fun settings() {
        // The keys array arrives as settingKeys, and each key is mapped to 1.
        assertEquals(res(1, data = mapOf("settings" to mapOf("a" to 1, "b" to 1))), call(settings, """{"keys":["a","b"]}"""))
        // Without keys in the params, the reply is code -3.
        assertEquals(res(-3), call(settings))
    }
}
