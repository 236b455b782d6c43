/*
 * Bridge handler that answers getCurrentNovelInfo with a flat map describing the open book and
 * chapter. It needs a gt_2 client from contextProviderFactory and throws NullPointerException
 * without one. client.h() is the key for the cached chapter detail. Chapter item and group ids
 * come from NovelDataManager. Book info and chapter data are parsed from their raw JSON strings
 * and added only when present and parseable.
 */
package app.bridge.novel

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.cj_2
import com.bytedance.novel.proguard.gt_2

import app.dalnelio.params.BridgeParams

import bridge.BaseXBridgeMethod

import org.json.JSONObject

class GetCurrentNovelInfoMethod : BaseXBridgeMethod() {

    override val name: String
        get() = "getCurrentNovelInfo"

    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        val client = contextProviderFactory?.provideInstance(gt_2::class.java) ?: throw NullPointerException()

        cj_2.a.c("NovelSdk.ReaderJSBridge", "getCurrentNovelInfo")

        val novelInfo = NovelDataManager.getCurrentNovelInfo()
        val chapterDetail = getStorageImpl(ChapterDetailStorage::class.java).getCache(client.h())
        val resultJson = JSONObject()
        resultJson.put("current_chapter_itemId", NovelDataManager.getCurrentChapterItemId())
        resultJson.put("current_chapter_groupId", NovelDataManager.getCurrentChapterGroupId())
        // A missing book or a parse failure leaves "book_info" out; the reply still succeeds with
        // the other fields.
        if (novelInfo != null) {
            try {
                resultJson.put("book_info", JSONObject(novelInfo.rawString))
            } catch (e: Exception) {
                cj_2.a.a("NovelSdk.ReaderJSBridge", "getCurrentInfo ${e.message}")
            }
        }
        // The chapter cache may have no entry for h(), in which case "chapter_data" is omitted.
        if (chapterDetail != null) {
            try {
                resultJson.put("chapter_data", JSONObject(chapterDetail.rawString))
            } catch (e: Exception) {
                cj_2.a.a("NovelSdk.ReaderJSBridge", "getCurrentInfo $e")
            }
        }
        val resultMap = LinkedHashMap<String, Any>()
        // Only top-level keys are copied, so "book_info" and "chapter_data" reach the callback as
        // JSONObject values, not nested maps.
        resultJson.keys().forEach { resultMap[it] = resultJson.get(it) }
        onSuccess(callback, resultMap, "success")
    }
}
