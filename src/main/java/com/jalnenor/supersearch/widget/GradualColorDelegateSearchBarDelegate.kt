/*
 * Paints a vertical LinearGradient behind the search bar's children, built from colors and stops
 * that are set together. Until colors are set, onDraw draws nothing.
 */
package com.jalnenor.supersearch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

/**
 * A search bar whose background is a vertical gradient, top to bottom.
 */
class GradualColorDelegateSearchBarDelegate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SearchBarDelegate(context, attrs) {
    private val paint = Paint()

    var gradientColors: IntArray? = null
        private set
    var gradientStops: FloatArray? = null
        private set

    init {
        // A LinearLayout skips onDraw by default; without this line the gradient never shows.
        setWillNotDraw(false)
    }

    /** [stops] are the relative positions (0..1) of [colors]. */
    fun setGradientColors(colors: IntArray, stops: FloatArray) {
        gradientColors = colors
        gradientStops = stops
        // Requests a redraw with the new gradient.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = gradientColors ?: return
        // A new shader on each draw follows the current height. Null stops spread the colors
        // evenly, and stops that do not match the colors in length make the constructor throw.
        paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), colors, gradientStops, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
