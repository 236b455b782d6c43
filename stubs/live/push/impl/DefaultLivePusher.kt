// Stand-in for the streaming device's pusher: no camera or stream, it keeps the state its queries report.
package live.push.impl

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import live.push.LivePusher
import live.push.listener.AudioMixListener
import live.push.listener.StreamCallback
import live.push.listener.StreamSessionListener
import live.push.listener.StreamStateChangedListener

/**
 * Keeps only flags, with no camera or stream. Both publish calls just set publishing, and checkUrl
 * accepts any URL that starts with "rtmp". isRecording means publishing and not paused. stop
 * clears streaming, publishing and paused, while reset and release also clear mute, mirror and
 * beauty.
 */
class DefaultLivePusher : LivePusher {
    private var streaming = false
    private var publishing = false
    private var paused = false
    private var muted = false
    private var mirror = false
    private var beauty = false

    override fun startAudioMix(filePath: String, openPlayback: Boolean, audioMixListener: AudioMixListener) {}
    override fun attachActivity(activity: Activity) {}
    override fun startStreaming() { streaming = true }
    override fun stopStreaming() { streaming = false }
    override fun release() = reset()
    override fun isStreaming() = streaming
    override fun switchCamera() {}
    override fun isFlashOn() = false
    override fun setOrientation(orientation: Int) {}
    override fun startPublish(
        mContext: Context, publishURL: String, width: Int, height: Int,
        mediaStreamingListener: StreamStateChangedListener, streamSessionListener: StreamSessionListener, isDebug: Boolean
    ) = publish(publishURL)
    override fun setCallback(callBack: StreamCallback) {}
    override fun setBeautyLevel(i: Int) {}
    override fun isMuted() = muted
    override fun startCameraPublish(
        context: Context, mCameraPreviewSurfaceView: GLSurfaceView, publishURLFromServer: String,
        mStreamStateChangedListener: StreamStateChangedListener, mStreamSessionListener: StreamSessionListener, isDebug: Boolean
    ) = publish(publishURLFromServer)
    override fun setBeautyEnabled(isOpen: Boolean) { beauty = isOpen }
    override fun setPublishUrl(publishURL: String) {}
    override fun getFilter() = beauty
    override fun isRecording() = publishing && !paused
    override fun isPublishing() = publishing
    override fun setUserId(context: Context, userId: String) {}
    override fun isReconnecting() = false
    override fun checkUrl(publishURLFromServer: String) = publishURLFromServer.startsWith("rtmp")
    override fun reset() = stop().also { muted = false; mirror = false; beauty = false }
    override fun isMirror() = mirror
    override fun setMute(isMute: Boolean) { muted = isMute }
    override fun startAudio() {}
    override fun pause() { paused = true }
    override fun stopPreview() {}
    override fun startPreview() {}
    override fun resume() { paused = false }
    override fun onProgress(pro: Int, max: Int) {}
    override fun onTouch(e: MotionEvent?, viewGroup: ViewGroup?, view: View?) {}
    override fun setFocusEnabled(isOpen: Boolean) {}
    override fun setMirrorEnabled(isOpenMirror: Boolean) { mirror = isOpenMirror }
    override fun getZoom() = 0
    override fun isZoomSupported() = false
    override fun setVolume(pro: Int) {}
    override fun stop() { streaming = false; publishing = false; paused = false }

    private fun publish(url: String) { publishing = true }
}
