// Stand-in for the reader SDK's ad data base: keeps the state, view, size and reader events of one ad.
package com.bytedance.novel.proguard

import android.app.Activity
import android.view.View
import com.bytedance.novel.data.item.NovelChapterInfo

/** State (f()): 0 new, 1 rendering, 2 rendered, 3 render failed, 4 released. */
abstract class eu_2(val type: String, val client: gt_2) {
    var state = 0
        private set
    var showTime = 0L
        private set
    var view: View? = null
        private set
    var width = 0f
        private set
    var height = 0f
        private set
    var disliked = false
        private set
    var dislikeCode = 0
        private set
    var dislikeReason: String? = null
        private set
    var shown = false
        private set
    var clicked = false
        private set

    /** The chapter the ad is placed after; set by the reader host. */
    var chapter: NovelChapterInfo? = null

    /** The reader line that shows the ad; set by the reader host once the ad is placed. */
    var line: Line? = null

    /** The host's container for the ad's view while no line shows it. */
    var container: View? = null

    fun interface Line {
        /** Redraws the line with the ad's current view. */
        fun q()
    }

    fun f(): Int = state

    fun a(state: Int) {
        this.state = state
    }

    fun a(time: Long) {
        showTime = time
    }

    fun a(view: View?) {
        this.view = view
    }

    fun a(width: Float) {
        this.width = width
    }

    fun b(height: Float) {
        this.height = height
    }

    fun a(disliked: Boolean) {
        this.disliked = disliked
    }

    fun a(code: Int, reason: String) {
        dislikeCode = code
        dislikeReason = reason
    }

    fun o() {
        shown = true
    }

    fun p() {
        clicked = true
    }

    fun c(): NovelChapterInfo? = chapter

    fun d(): Line? = line

    fun e(): String = type

    fun g(): String = client.h()

    fun h(): View? = container

    /** Prepares the ad for the reader: renders it once. */
    abstract fun a(activity: Activity?, client: gt_2)

    /** The ad's kind: "video" or "image". */
    abstract fun m(): String

    /** Releases the ad. */
    abstract fun n()
}
