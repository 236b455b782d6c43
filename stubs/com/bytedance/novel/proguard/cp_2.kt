// Stand-in for the reader's page registry: the reader host registers each client's page, with its pager.
package com.bytedance.novel.proguard

import android.graphics.PointF
import java.util.WeakHashMap

object cp_2 {
    private val pages = WeakHashMap<gt_2, Page>()

    /** Registers the reader page shown for [client]. */
    fun a(client: gt_2, page: Page) {
        pages[client] = page
    }

    fun b(client: gt_2): Page? = pages[client]

    class Page(val pager: Pager?)

    /** The page turner; a(point) takes a tap at that point of the reading area. */
    fun interface Pager {
        fun a(point: PointF)
    }
}
