// Stand-in for the UI library's tag layout; only its binder type is used here.
package com.qianfanyun.base.wedgit

import android.widget.TextView

class FlowTagLayout {
    /** Fills the label of the tag at [position] and returns the tag's text. */
    abstract class TagBinder<T> {
        abstract fun bindTag(label: TextView?, position: Int, data: T?): CharSequence
    }
}
