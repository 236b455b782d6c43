/*
 * Implements LivePusher with no behaviour at all: every command method has an empty body, every
 * Boolean query returns false and getZoom returns 0. LivePusherProvider.sharedProvider creates one
 * whenever no provider is installed, so callers can keep calling the interface without null
 * checks. Because nothing is stored, calls in any order give the same answers. A setter such as
 * setMute(true) is also not reflected by the matching query, which still returns false.
 */
package live.push

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import live.push.listener.AudioMixListener
import live.push.listener.StreamCallback
import live.push.listener.StreamSessionListener
import live.push.listener.StreamStateChangedListener

class NoOpLivePusher : LivePusher {
    /**
     * The AudioMixListener is never invoked, so a caller waiting on it gets no callback.
     */
    override fun startAudioMix(filePath: String, openPlayback: Boolean, audioMixListener: AudioMixListener) {
        // No-op implementation
    }

    override fun attachActivity(activity: Activity) {
        // No-op implementation
    }

    override fun startStreaming() {
        // No-op implementation
    }

    override fun stopStreaming() {
        // No-op implementation
    }

    override fun release() {
        // No-op implementation
    }

    /**
     * Reports false even after startStreaming or startPublish, since neither records anything.
     */
    override fun isStreaming(): Boolean {
        return false
    }

    override fun switchCamera() {
        // No-op implementation
    }

    override fun isFlashOn(): Boolean {
        return false
    }

    override fun setOrientation(orientation: Int) {
        // No-op implementation
    }

    /**
     * Neither listener is called, so no state change or session event ever arrives.
     */
    override fun startPublish(
        mContext: Context,
        publishURL: String,
        width: Int,
        height: Int,
        mediaStreamingListener: StreamStateChangedListener,
        streamSessionListener: StreamSessionListener,
        isDebug: Boolean
    ) {
        // No-op implementation
    }

    /**
     * The StreamCallback is dropped and never called.
     */
    override fun setCallback(callBack: StreamCallback) {
        // No-op implementation
    }

    override fun setBeautyLevel(i: Int) {
        // No-op implementation
    }

    override fun isMuted(): Boolean {
        return false
    }

    /**
     * Nothing is called on the GLSurfaceView or on either listener.
     */
    override fun startCameraPublish(
        context: Context,
        mCameraPreviewSurfaceView: GLSurfaceView,
        publishURLFromServer: String,
        mStreamStateChangedListener: StreamStateChangedListener,
        mStreamSessionListener: StreamSessionListener,
        isDebug: Boolean
    ) {
        // No-op implementation
    }

    override fun setBeautyEnabled(isOpen: Boolean) {
        // No-op implementation
    }

    override fun setPublishUrl(publishURL: String) {
        // No-op implementation
    }

    override fun getFilter(): Boolean {
        return false
    }

    override fun isRecording(): Boolean {
        return false
    }

    /**
     * Always false, even right after startCameraPublish.
     */
    override fun isPublishing(): Boolean {
        return false
    }

    override fun setUserId(context: Context, userId: String) {
        // No-op implementation
    }

    override fun isReconnecting(): Boolean {
        return false
    }

    /**
     * Every URL is rejected, including one just passed to setPublishUrl.
     */
    override fun checkUrl(publishURLFromServer: String): Boolean {
        return false
    }

    override fun reset() {
        // No-op implementation
    }

    /**
     * Stays false after setMirrorEnabled(true), as that call stores nothing.
     */
    override fun isMirror(): Boolean {
        return false
    }

    override fun setMute(isMute: Boolean) {
        // No-op implementation
    }

    override fun startAudio() {
        // No-op implementation
    }

    override fun pause() {
        // No-op implementation
    }

    override fun stopPreview() {
        // No-op implementation
    }

    override fun startPreview() {
        // No-op implementation
    }

    override fun resume() {
        // No-op implementation
    }

    override fun onProgress(pro: Int, max: Int) {
        // No-op implementation
    }

    /**
     * Null and non-null arguments are treated alike; none of them is read.
     */
    override fun onTouch(
        e: MotionEvent?,
        viewGroup: ViewGroup?,
        view: View?
    ) {
        // No-op implementation
    }

    override fun setFocusEnabled(isOpen: Boolean) {
        // No-op implementation
    }

    override fun setMirrorEnabled(isOpenMirror: Boolean) {
        // No-op implementation
    }

    /**
     * Returns 0 regardless of input; together with isZoomSupported returning false, callers see no
     * zoom.
     */
    override fun getZoom(): Int {
        return 0
    }

    override fun isZoomSupported(): Boolean {
        return false
    }

    override fun setVolume(pro: Int) {
        // No-op implementation
    }

    override fun stop() {
        // No-op implementation
    }

}
