/*
 * Checks that work posted to MainThreadHandlers.mainHandler runs on the main looper; Robolectric's
 * paused looper runs it only when idle() is called, so the assertion must follow that call.
 */
package com.bytedance.ies.xbridge.base.runtime.thread

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainThreadHandlersTest {
    @Test
    fun postedWorkRunsOnTheMainLooper() {
        var ranOn: Looper? = null
        MainThreadHandlers.mainHandler.post { ranOn = Looper.myLooper() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Looper.getMainLooper(), ranOn)
    }
}
