// Stand-in for the reader's logger: writes to android.util.Log.
package com.bytedance.novel.proguard

import android.util.Log

/**
 * Logs a, b and c at error, info and debug level, and logs a null message as empty.
 */
object cj_2 {

    object a {
        fun a(tag: String, msg: String?) {
            Log.e(tag, msg.orEmpty())
        }

        fun b(tag: String, msg: String?) {
            Log.i(tag, msg.orEmpty())
        }

        fun c(tag: String, msg: String?) {
            Log.d(tag, msg.orEmpty())
        }
    }

    fun a(tag: String, msg: String?) = a.a(tag, msg)

    fun b(tag: String, msg: String?) = a.b(tag, msg)
}
