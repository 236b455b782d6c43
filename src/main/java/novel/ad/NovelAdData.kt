/*
 * Wraps a native express ad as an ad item, moving it through numbered values passed to a(Int).
 * a(Activity, client) renders only when f() is 0 and then passes 1. The listener passes 2 on
 * render success along with the view, width and height, or 3 on failure. n() destroys the ad and
 * passes 4. Shows and clicks are reported through f_2.j() with the request id and one more than
 * client.v().c().b().
 */
package novel.ad

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.bytedance.novel.pangolin.f_2
import com.bytedance.novel.proguard.cj_2
import com.bytedance.novel.proguard.eu_2
import com.bytedance.novel.proguard.gt_2
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adcallback.DislikeCallback

class NovelAdData(private var ad: TTNativeExpressAd, type: String, client: gt_2) : eu_2(type, client) {

    private val interactionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View?, p1: Int) {
            cj_2.b(TAG, "onAdClicked $p1")
            p()
            f_2.j()?.run {
                // A missing extra-info map or request_id key sends an empty id rather than
                // skipping the report.
                onExpressAdClick(ad.mediaExtraInfo?.get("request_id")?.toString() ?: "", client.v().c().b() + 1)
            }
        }

        override fun onAdShow(view: View?, p1: Int) {
            cj_2.b(TAG, "${c()?.title},onAdShow $p1")
            a(SystemClock.elapsedRealtime())
            o()
            f_2.j()?.run {
                onExpressAdShow(ad.mediaExtraInfo?.get("request_id")?.toString() ?: "", client.v().c().b() + 1)
            }
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            cj_2.a(TAG, "onRenderFail:code=$code, msg=$msg")
            a(3)
        }

        override fun onRenderSuccess(nativeView: View?, w: Float, h: Float) {
            cj_2.b(TAG, "onRenderSuccess $w,$h，${g()}")
            a(ad.expressAdView)
            a(w)
            b(h)
            a(2)
            // When d() is null or its q() yields null, h() is passed to a instead.
            d()?.q() ?: h()?.run { a(this) }
        }

    }

    override fun a(activity: Activity?, client: gt_2) {
        // Any state other than 0 means rendering already began or ended, so the call is only
        // logged.
        if (f() == 0) {
            // The listeners are attached before render() so render results reach this object.
            ad.setExpressInteractionListener(interactionListener)
            ad.setDislikeCallback(activity, object : DislikeCallback() {
                override fun onSelected(code: Int, msg: String) {
                    super.onSelected(code, msg)
                    cj_2.b(TAG, "dislike onSelected $code  $msg ----> ${e()}")
                    a(true)
                    client.a()?.get()?.E0()
                    a(code, msg)
                }
            })
            cj_2.b(TAG, "render start")
            ad.render()
            a(1)
        } else {
            cj_2.b(TAG, "ignore preDraw because state=${f()}")
        }
    }

    override fun m(): String {
        // Any unlisted or unknown mode falls back to "image".
        return when(ad.imageMode) {
            // video and vertical video image modes
            5, 15 -> "video"
            else -> "image"
        }
    }

    override fun n() {
        cj_2.b(TAG, "release ${c()?.title} ad ${f()}")
        ad.destroy()
        a(4)
    }

    companion object {
        private const val TAG = "NovelSdk.ad.NovelAdData"
    }

}
