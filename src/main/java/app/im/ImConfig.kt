/*
 * Holds IM constants, and when the object is first accessed, builds the image and voice directory
 * paths from the app context's external files directories, each ending with a path separator.
 */
package app.im

import app.core.AppContext
import java.io.File

/** IM相关配置. */
object ImConfig {
    const val MAX_RETRIES = 20

    /** token repoKey.*/
    const val TOKEN_KEY = "im_token"
    /** token过期时间 repoKey*/
    const val TOKEN_EXPIRED_AT_KEY = "im_token_expired_at"

    /** 图片保存地址. */
    val imageDir: String
    /** 语音保存地址. */
    val voiceDir: String

    /**
     * The init block runs once, on first access to ImConfig, so AppContext.getContext() must
     * already return a context by then.
     */
    init {
        imageDir = "${AppContext.getContext().getExternalFilesDir("im_image")?.path}${File.separator}"
        voiceDir = "${AppContext.getContext().getExternalFilesDir("im_voice")?.path}${File.separator}"
    }
}
