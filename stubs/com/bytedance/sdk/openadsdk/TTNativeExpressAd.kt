// Stand-in for the ad service's express ad: keeps what it is given; render() lays out a plain view of the accepted size.
package com.bytedance.sdk.openadsdk

import adcallback.ExpressAd
import android.content.Context
import android.view.View

class TTNativeExpressAd(context: Context, width: Float, height: Float) : ExpressAd(context, width, height) {

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, p1: Int)
        fun onAdShow(view: View?, p1: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(nativeView: View?, w: Float, h: Float)
    }

    var mediaExtraInfo: Map<String, Any?>? = null
    val expressAdView: View?
        get() = view
    var listener: ExpressAdInteractionListener? = null
        private set

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
        this.listener = listener
    }

    override fun onRendered(view: View, width: Float, height: Float) {
        listener?.onRenderSuccess(view, width, height)
    }
}
