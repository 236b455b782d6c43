package novel.ad

/**
 * The ad's dislike callback (the ad service also knows it as adcallback.DislikeCallback): a reader
 * overrides only what it handles.
 */
open class DislikeCallbackAdapter {
    /** The reader picked dislike reason [code], [msg] in the ad's dislike dialog. */
    open fun onSelected(code: Int, msg: String) {
    }
}
