// Stand-in for the utils library's app context holder: the host hands its context in.
package com.wangjing.utilslibrary

import android.content.Context

object b_2 {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    fun e(): Context = context
}
