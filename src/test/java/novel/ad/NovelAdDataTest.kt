/*
 * Drives NovelAdData for an express ad through render, show, click, dislike, render failure and
 * release, reading back the state it keeps. Rendering is posted to the main looper, so f() reads 1
 * before the looper idles and 2 after. Show and click reach the f_2 listener with the ad's
 * request_id extra, or an empty id when there is none.
 */
package novel.ad

import android.os.Looper
import android.os.SystemClock
import com.bytedance.novel.pangolin.f_2
import com.bytedance.novel.proguard.gt_2
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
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
    /**
     * The ad object lays out a plain view of 300 by 250 and keeps its listener and dislike
     * callback so the test can fire them.
     */
    val ad = TTNativeExpressAd(ctx, 300f, 250f)
    val data = NovelAdData(ad, "t", client)

    @Test
    fun rendersShowsClicksAndDislikes() {
        val clicks = mutableListOf<Pair<String, Int>>()
        val shows = mutableListOf<Pair<String, Int>>()
        f_2.adListener = object : f_2.AdListener {
            override fun onExpressAdClick(requestId: String, index: Int) { clicks += requestId to index }
            override fun onExpressAdShow(requestId: String, index: Int) { shows += requestId to index }
        }
        var redraws = 0
        client.readerView = WeakReference(object : gt_2.ReaderView() { override fun E0() { redraws++ } })
        // Page index 2 is reported to the listener as 3 for both show and click.
        client.pages.current.index = 2
        data.a(null, client)
        assertEquals(1, data.f())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, ad.expressAdView, 300f, 250f), listOf(data.f(), data.view, data.width, data.height))
        ad.mediaExtraInfo = mapOf("request_id" to "r1")
        ad.listener!!.onAdShow(ad.expressAdView, 1)
        // showTime comes from SystemClock.elapsedRealtime, which Robolectric holds still here, so
        // the values match exactly.
        assertEquals(SystemClock.elapsedRealtime(), data.showTime)
        // Without extra info, the click reports an empty request id.
        ad.mediaExtraInfo = null
        ad.listener!!.onAdClicked(ad.expressAdView, 1)
        assertEquals(listOf(true, true, listOf("r1" to 3), listOf("" to 3)), listOf(data.shown, data.clicked, shows, clicks))
        ad.dislikeCallback!!.onSelected(2, "dull")
        // A dislike stores its code and reason and calls E0 on the reader view once.
        assertEquals(listOf(true, 1, 2, "dull"), listOf(data.disliked, redraws, data.dislikeCode, data.dislikeReason))
    }

    @Test
    fun failsIgnoresTellsModeAndReleases() {
        data.a(null, client)
        ad.listener!!.onRenderFail(null, "x", 1)
        data.a(null, client)
        // After the render failure, f() reads 3 even though a was called again.
        assertEquals(3, data.f())
        // imageMode 5 and 15 read as video, 3 as image.
        assertEquals(listOf("video", "video", "image"), listOf(5, 15, 3).map { ad.imageMode = it; data.m() })
        data.n()
        // n() destroys the ad, and f() then reads 4.
        assertEquals(listOf(true, 4), listOf(ad.destroyed, data.f()))
    }
}
