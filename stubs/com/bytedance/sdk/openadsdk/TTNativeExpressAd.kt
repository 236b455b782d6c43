// Stand-in for the ad service's express ad: keeps what it is given; render() lays out a plain view of the accepted size.
package com.bytedance.sdk.openadsdk

import adcallback.DislikeCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

class TTNativeExpressAd(private val context: Context, private val width: Float, private val height: Float) {

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, p1: Int)
        fun onAdShow(view: View?, p1: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(nativeView: View?, w: Float, h: Float)
    }

    var mediaExtraInfo: Map<String, Any?>? = null
    var imageMode = 0
    var expressAdView: View? = null
        private set
    var listener: ExpressAdInteractionListener? = null
        private set
    var dislikeCallback: DislikeCallback? = null
        private set
    var destroyed = false
        private set

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
        this.listener = listener
    }

    fun setDislikeCallback(activity: Activity?, callback: DislikeCallback) {
        dislikeCallback = callback
    }

    /** Renders on the main thread later, as the ad service does, then reports to the listener. */
    fun render() {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) {
                val view = View(context)
                expressAdView = view
                listener?.onRenderSuccess(view, width, height)
            }
        }
    }

    fun destroy() {
        destroyed = true
        expressAdView = null
    }
}
