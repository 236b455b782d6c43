// Stand-in for the host reader's client object: plain holders for what the reader host sets on it.
package com.bytedance.novel.proguard

import android.content.Context
import android.graphics.Rect
import java.lang.ref.WeakReference
import reader.ReaderClient

open class gt_2(context: Context) : ReaderClient(context) {

    val readerArea = ReaderArea()
    var currentChapterId: String = ""
    val readerConfig = ReaderConfig()
    var pageDrawHelper: Any? = null
    val source = SourceInfo()
    val pages = PageList()
    var readerView: WeakReference<ReaderView>? = null

    /** The reading area. */
    fun A(): ReaderArea = readerArea

    /** Asks the reader to update; the reader host does the work. */
    open fun k() {
    }

    /** The current chapter's id. */
    fun h(): String = currentChapterId

    fun u(): ReaderConfig = readerConfig

    fun H(): Any? = pageDrawHelper

    fun t(): Context = context

    fun e(): SourceInfo = source

    fun v(): PageList = pages

    fun a(): WeakReference<ReaderView>? = readerView

    class ReaderArea {
        var rect = Rect()

        fun a(): Rect = rect
    }

    class ReaderConfig {
        var readerMode = 0

        fun c(): Int = readerMode
    }

    class SourceInfo {
        var sourceId: String = ""

        fun r(): String = sourceId
    }

    class PageList {
        val current = Page()

        fun c(): Page = current
    }

    class Page {
        var index = 0

        fun b(): Int = index
    }

    /** The reader's view; the reader host redraws it on E0(). */
    open class ReaderView {
        open fun E0() {
        }
    }
}
