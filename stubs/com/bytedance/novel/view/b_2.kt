// Stand-in for the reader's drawer base: keeps the colour mode and presenter, and gives the mode's colours.
package com.bytedance.novel.view

import android.app.Activity
import com.bytedance.novel.reader.view.catalog.CatalogPresenter
import reader.ReaderClient

open class b_2(val activity: Activity?, val client: ReaderClient) {

    private var colorMode = 0
    var presenter: CatalogPresenter? = null
        private set

    /** Switches the colour mode; subclasses restyle their views. */
    open fun c(colorMode: Int) {
        this.colorMode = colorMode
    }

    /** Refreshes the drawer in the current mode. */
    open fun e() {
        c(colorMode)
    }

    fun f(presenter: CatalogPresenter) {
        this.presenter = presenter
    }

    fun g(): Int = colorMode

    /** Colour [index] of the current mode: 0 page, 1 text, 2 accent, 3 header, 4 row. */
    fun b(index: Int): Int = (if (colorMode == NIGHT) night else day)[index].toInt()

    fun a(index: Int, alpha: Float): Int = (b(index) and 0xFFFFFF) or ((alpha * 255).toInt() shl 24)

    companion object {
        const val NIGHT = 5
        private val day = longArrayOf(0xFFFFFFFF, 0xFF222222, 0xFFE0483A, 0xFFF4F4F4, 0xFFFFFFFF)
        private val night = longArrayOf(0xFF1B1B1B, 0xFF9A9A9A, 0xFFA0443B, 0xFF252525, 0xFF1B1B1B)
    }
}
