// Stand-in for the ad service's express ad object: keeps what it is given; render() lays out a plain view of the accepted size.
package com.bykv.vk.openvk

import adcallback.ExpressAd
import android.content.Context
import android.view.View

class TTNtExpressObject(context: Context, width: Float, height: Float) : ExpressAd(context, width, height) {

    /** a: clicked, b: render failed, c: rendered, d: shown. */
    interface ExpressNtInteractionListener {
        fun a(view: View?, p1: Int)
        fun b(view: View?, msg: String?, code: Int)
        fun c(nativeView: View?, w: Float, h: Float)
        fun d(view: View?, p1: Int)
    }

    val expressNtView: View?
        get() = view
    var listener: ExpressNtInteractionListener? = null
        private set

    fun setExpressInteractionListener(listener: ExpressNtInteractionListener) {
        this.listener = listener
    }

    override fun onRendered(view: View, width: Float, height: Float) {
        listener?.c(view, width, height)
    }
}
