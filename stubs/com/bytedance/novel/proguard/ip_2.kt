// Stand-in for the reader's URL service: the host turns a page URL into the one to open.
package com.bytedance.novel.proguard

fun interface ip_2 {
    fun a(url: String): String
}
