package com.jalnenor.supersearch

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search page's state: the keyword typed and the hint shown in the search bar.
 */
class PowerfulSearchModel {
    private val keyword = MutableStateFlow<String?>(null)
    private val hint = MutableStateFlow<String?>(null)

    fun getKeywordText(): MutableStateFlow<String?> = keyword

    fun getHintText(): MutableStateFlow<String?> = hint
}
