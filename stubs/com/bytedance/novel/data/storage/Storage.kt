// Stand-in for the reader's data caches: one cache instance per storage class, entries kept by id.
package com.bytedance.novel.data.storage

import com.bytedance.novel.data.item.NovelChapterInfo

private val storages = HashMap<Class<*>, Any>()

/** The single instance of [clazz], made on first use. */
@Synchronized
fun <T : Any> getStorageImpl(clazz: Class<T>): T =
    clazz.cast(storages.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })

open class CacheStorage<T : Any> {
    private val cache = HashMap<String, T>()

    fun putCache(id: String, value: T) {
        cache[id] = value
    }

    fun getCache(id: String): T? = cache[id]
}

class ChapterDetailStorage : CacheStorage<ChapterDetailStorage.ChapterDetail>() {
    class ChapterDetail(val rawString: String)
}

class NovelChapterInfoStorage : CacheStorage<NovelChapterInfo>()
