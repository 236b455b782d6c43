// Stand-in for the reader's catalog entry: a chapter's item id and the chapter info it came with.
package com.bytedance.novel.proguard

import com.bytedance.novel.data.item.NovelChapterInfo

open class ha_2(val id: String, private val info: NovelChapterInfo) {

    fun a(): NovelChapterInfo = info
}
