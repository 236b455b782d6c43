// Stand-in for the reader's chapter info item: title and pay state of one chapter.
package com.bytedance.novel.data.item

class NovelChapterInfo(var title: String = "", var needPay: Int = 0, var purchaseStatus: Int = 0)
