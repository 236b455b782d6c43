/*
 * Declares the operations of a live-stream pusher: preview and camera control, publishing to a URL
 * with state and session listeners, audio mixing and volume, beauty, mirror, focus, zoom and mute
 * settings, and status queries. LivePusherProvider hands out one implementation, and
 * NoOpLivePusher answers every query with false or 0.
 */
package live.push

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import live.push.listener.AudioMixListener
import live.push.listener.StreamCallback
import live.push.listener.StreamSessionListener
import live.push.listener.StreamStateChangedListener

/**
 * 直播插件(推流)
 */
interface LivePusher {
    fun startAudioMix(filePath: String, openPlayback: Boolean, audioMixListener: AudioMixListener)

    fun attachActivity(activity: Activity)

    fun startStreaming()

    fun stopStreaming()
    fun release()
    fun isStreaming(): Boolean
    fun switchCamera()

    fun isFlashOn(): Boolean

    fun setOrientation(orientation: Int)
    /**
     * One of two publish entry points; this one takes an explicit width and height and no preview
     * surface.
     */
    fun startPublish(
        mContext: Context,
        publishURL: String,
        width: Int,
        height: Int,
        mediaStreamingListener: StreamStateChangedListener,
        streamSessionListener: StreamSessionListener,
        isDebug: Boolean
    )

    fun setCallback(callBack: StreamCallback)
    fun setBeautyLevel(i: Int)
    fun isMuted(): Boolean

    /**
     * The other publish entry point takes a GLSurfaceView instead of a size.
     */
    fun startCameraPublish(
        context: Context,
        mCameraPreviewSurfaceView: GLSurfaceView,
        publishURLFromServer: String,
        mStreamStateChangedListener: StreamStateChangedListener,
        mStreamSessionListener: StreamSessionListener,
        isDebug: Boolean
    )

    fun setBeautyEnabled(isOpen: Boolean)
    fun setPublishUrl(publishURL: String)
    fun getFilter(): Boolean
    fun isRecording(): Boolean
    fun isPublishing(): Boolean
    fun setUserId(context: Context, userId: String)
    fun isReconnecting(): Boolean
    /**
     * Returns a Boolean verdict on a URL; the no-op pusher returns false for every input.
     */
    fun checkUrl(publishURLFromServer: String): Boolean
    fun reset()
    fun isMirror(): Boolean
    fun setMute(isMute: Boolean)
    fun startAudio()

    fun pause()
    fun stopPreview()
    fun startPreview()
    fun resume()
    fun onProgress(pro: Int, max: Int)
    /**
     * All three arguments are nullable, so an implementation must accept null for each.
     */
    fun onTouch(
        e: MotionEvent?,
        viewGroup: ViewGroup?,
        view: View?
    )

    fun setFocusEnabled(isOpen: Boolean)
    fun setMirrorEnabled(isOpenMirror: Boolean)
    fun getZoom(): Int
    fun isZoomSupported(): Boolean
    fun setVolume(pro: Int)
    fun stop()
}
