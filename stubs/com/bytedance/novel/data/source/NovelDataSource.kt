// Stand-in for the reader's data sources: a registry by source id that the host fills.
package com.bytedance.novel.data.source

open class NovelDataSource(val sourceId: String, var bookUrl: String? = null) {

    companion object {
        private val sources = HashMap<String, NovelDataSource>()

        fun register(source: NovelDataSource) {
            sources[source.sourceId] = source
        }

        fun getDataSource(id: String): NovelDataSource? = sources[id]
    }
}
