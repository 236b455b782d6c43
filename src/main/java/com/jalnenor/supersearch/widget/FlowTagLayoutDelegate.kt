package com.jalnenor.supersearch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.qianfanyun.base.wedgit.FlowTagLayout

/**
 * A row of tags, one label a tag.
 */
class FlowTagLayoutDelegate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Replaces the labels with one a tag; the binder fills each and its text describes the label. */
    fun <T> setTags(tags: List<T>, binder: FlowTagLayout.TagBinder<T>) {
        removeAllViews()
        tags.forEachIndexed { i, tag ->
            val label = TextView(context)
            label.contentDescription = binder.bindTag(label, i, tag)
            addView(label)
        }
    }
}
