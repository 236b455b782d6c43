/*
 * Reads sApiEncrypt from a debug-panel class via Reflector; any Throwable makes the result true.
 */
package novel.debug

import com.bytedance.novel.pangolin.debug.Reflector

object DebugFlags {
    fun isApiEncrypted(): Boolean {
        return try {
            Reflector.on("com.novel.debug.DebugPanelFragment").field("sApiEncrypt").get()
        } catch (e: Throwable) {
            true
        }
    }
}
