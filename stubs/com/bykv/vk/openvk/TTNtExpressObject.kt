// Stand-in for the ad service's express ad object: keeps what it is given; render() lays out a plain view of the accepted size.
package com.bykv.vk.openvk

import adcallback.DislikeCallback
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

class TTNtExpressObject(private val context: Context, private val width: Float, private val height: Float) {

    /** a: clicked, b: render failed, c: rendered, d: shown. */
    interface ExpressNtInteractionListener {
        fun a(p0: View?, p1: Int)
        fun b(p0: View?, p1: String?, p2: Int)
        fun c(nativeView: View?, p1: Float, p2: Float)
        fun d(p0: View?, p1: Int)
    }

    var imageMode = 0
    var expressNtView: View? = null
        private set
    var listener: ExpressNtInteractionListener? = null
        private set
    var dislikeCallback: DislikeCallback? = null
        private set
    var destroyed = false
        private set

    fun setExpressInteractionListener(listener: ExpressNtInteractionListener) {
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
                expressNtView = view
                listener?.c(view, width, height)
            }
        }
    }

    fun destroy() {
        destroyed = true
        expressNtView = null
    }
}
