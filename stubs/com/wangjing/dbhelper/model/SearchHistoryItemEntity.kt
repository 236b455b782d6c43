// Stand-in for the database library's search history entry.
package com.wangjing.dbhelper.model

class SearchHistoryItemEntity(val keyword: String? = null)
