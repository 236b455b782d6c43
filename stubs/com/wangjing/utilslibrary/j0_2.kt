// Stand-in for the utils library's text helper: the empty check.
package com.wangjing.utilslibrary

object j0_2 {
    fun c(text: CharSequence?) = text.isNullOrEmpty()
}
