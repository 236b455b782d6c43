// Stand-in for the reader's page draw helper: keeps the bottom bar area the reader host lays out.
package com.bytedance.novel.proguard

import android.graphics.Rect

class ic_2(private val bottom: Rect) {
    /** The bottom bar's area, in px. */
    fun b(): Rect = bottom
}
