// Stand-in shared by the ad service's express ad objects: keeps what it is given; render() lays out a plain view of the accepted size.
package adcallback

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

abstract class ExpressAd(private val context: Context, private val width: Float, private val height: Float) {

    var imageMode = 0
    protected var view: View? = null
    var dislikeCallback: DislikeCallback? = null
        private set
    var destroyed = false
        private set

    fun setDislikeCallback(activity: Activity?, callback: DislikeCallback) {
        dislikeCallback = callback
    }

    /** Renders on the main thread later, as the ad service does, then reports to the listener. */
    fun render() {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) {
                val rendered = View(context)
                view = rendered
                onRendered(rendered, width, height)
            }
        }
    }

    /** Tells the ad's listener that [view] rendered at that size. */
    protected abstract fun onRendered(view: View, width: Float, height: Float)

    fun destroy() {
        destroyed = true
        view = null
    }
}
