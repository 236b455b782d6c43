/*
 * Lazily creates one Handler on the main Looper and offers an empty no-op function.
 */
package com.bytedance.ies.xbridge.base.runtime.thread

import android.os.Handler
import android.os.Looper

/** Thread Handlers for Main Thread. */
object MainThreadHandlers {

  @JvmStatic
  fun noop() {
  }

  @JvmStatic
  val mainHandler by lazy { Handler(Looper.getMainLooper()) }
}
