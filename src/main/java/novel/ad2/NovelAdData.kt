/*
 * Wraps a TTNtExpressObject for the base class eu_2. a(activity, client) attaches a listener and a
 * dislike callback and starts rendering, and the listener reports render, show and click back
 * through base methods. m classifies the ad as video or image, and n destroys it. The base method
 * a(Int) gets 1 when rendering starts, 2 on render success, 3 on render failure and 4 on release.
 */
package novel.ad2

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.bykv.vk.openvk.TTNtExpressObject
import com.bytedance.novel.proguard.cj_2
import com.bytedance.novel.proguard.eu_2
import com.bytedance.novel.proguard.gt_2
import novel.ad.DislikeCallbackAdapter

/**
 * 穿山甲广告对象数据
 */
class NovelAdData(private var ad: TTNtExpressObject, type: String, client: gt_2) : eu_2(type, client) {

    private val interactionListener: TTNtExpressObject.ExpressNtInteractionListener =
        object : TTNtExpressObject.ExpressNtInteractionListener {
            override fun a(view: View?, p1: Int) {
                cj_2.a.b("NovelSdk.ad.NovelAdData", "onAdClicked $p1")
                p()
            }

            override fun b(view: View?, msg: String?, code: Int) {
                cj_2.a.a("NovelSdk.ad.NovelAdData", "onRenderFail:code=$code, msg=$msg")
                a(3)
            }

            override fun c(nativeView: View?, w: Float, h: Float) {
                cj_2.a.b("NovelSdk.ad.NovelAdData", "onRenderSuccess $w,$h")
                a(ad.expressNtView)
                a(w)
                b(h)
                a(2)
                // The h() branch runs only when d() is null or d().q() gives null.
                d()?.q() ?: h()?.let {
                    a(it)
                }
            }

            override fun d(view: View?, p1: Int) {
                cj_2.a.b("NovelSdk.ad.NovelAdData", "${c()?.title},onAdShow $p1")
                a(SystemClock.elapsedRealtime())
                o()
            }
        }

    override fun a(activity: Activity?, client: gt_2) {
        // Setup runs only while f() is 0; any other value just logs and skips, so repeat calls
        // neither re-render nor re-register.
        if (f() == 0) {
            ad.setExpressInteractionListener(interactionListener)
            ad.setDislikeCallback(activity, object : DislikeCallbackAdapter() {
                override fun onSelected(code: Int, msg: String) {
                    cj_2.a.b("NovelSdk.ad.NovelAdData", "dislike onSelected $code  $msg ----> ${e()}")
                    a(true)
                    // Each step of this chain is null-safe, so a missing reference skips E0
                    // without an exception.
                    client.a()?.get()?.E0()
                    a(code, msg)
                }
            })
            cj_2.a.b("NovelSdk.ad.NovelAdData", "render start")
            ad.render()
            a(1)
        } else {
            cj_2.a.b("NovelSdk.ad.NovelAdData", "ignore preDraw because state=${f()}")
        }
    }

    override fun m(): String {
        val imgMode: Int = ad.imageMode
        // image modes 5 and 15 are video ads
        return if (imgMode == 5 || imgMode == 15) "video" else "image"
    }

    override fun n() {
        cj_2.a.b("NovelSdk.ad.NovelAdData", "release ${c()?.title} ad ${f()}")
        ad.destroy()
        a(4)
    }
}
