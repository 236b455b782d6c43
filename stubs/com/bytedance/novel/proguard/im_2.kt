// Stand-in for the reader's link wrapper: the host would wrap the page URL; here it is handed back.
package com.bytedance.novel.proguard

object im_2 {
    fun a(url: String?): String? = url
}
