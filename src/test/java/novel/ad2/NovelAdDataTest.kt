/*
 * Runs the same flow as the other NovelAdData test for TTNtExpressObject, whose listener methods
 * have one-letter names. Its render reaches listener c through onRendered; the test fires d and a
 * for show and click and b with a message and code for a failed render.
 */
package novel.ad2

import android.os.Looper
import com.bykv.vk.openvk.TTNtExpressObject
import com.bytedance.novel.proguard.gt_2
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovelAdDataTest {
    val ctx = RuntimeEnvironment.getApplication()
    val client = gt_2(ctx)
    val ad = TTNtExpressObject(ctx, 300f, 250f)
    val data = NovelAdData(ad, "t", client)

    @Test
    fun rendersShowsClicksAndDislikes() {
        var redraws = 0
        client.readerView = WeakReference(object : gt_2.ReaderView() { override fun E0() { redraws++ } })
        data.a(null, client)
        // Rendering is posted to the main looper, so f() reads 1 until idle() runs it.
        assertEquals(1, data.f())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, ad.expressNtView, 300f, 250f), listOf(data.f(), data.view, data.width, data.height))
        ad.listener!!.d(ad.expressNtView, 1)
        ad.listener!!.a(ad.expressNtView, 1)
        // No clock value is compared here, so showTime is only checked to be positive.
        assertEquals(listOf(true, true), listOf(data.showTime > 0 && data.shown, data.clicked))
        ad.dislikeCallback!!.onSelected(2, "dull")
        assertEquals(listOf(true, 1, 2, "dull"), listOf(data.disliked, redraws, data.dislikeCode, data.dislikeReason))
    }

    @Test
    fun failsIgnoresTellsModeAndReleases() {
        data.a(null, client)
        ad.listener!!.b(null, "x", 1)
        data.a(null, client)
        assertEquals(3, data.f())
        assertEquals(listOf("video", "video", "image"), listOf(5, 15, 3).map { ad.imageMode = it; data.m() })
        // n() destroys the ad object, and f() then reads 4.
        data.n()
        assertEquals(listOf(true, 4), listOf(ad.destroyed, data.f()))
    }
}
