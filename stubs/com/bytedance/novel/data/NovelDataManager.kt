// Stand-in for the reader's data manager: keeps the open novel and current chapter the reader host sets.
package com.bytedance.novel.data

object NovelDataManager {
    class NovelInfo(val rawString: String)

    @JvmField var currentNovelInfo: NovelInfo? = null
    @JvmField var currentChapterItemId: String = ""
    @JvmField var currentChapterGroupId: String = ""

    fun getCurrentNovelInfo(): NovelInfo? = currentNovelInfo

    fun getCurrentChapterItemId(): String = currentChapterItemId

    fun getCurrentChapterGroupId(): String = currentChapterGroupId
}
