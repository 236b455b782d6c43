/*
 * Tests the novel reader bridge methods under Robolectric. Each test goes through call, which
 * gives the method a context provider factory holding the shared gt_2 client (or nothing) and
 * returns the map the callback received. The client's k override counts its calls in updates.
 * Tests set state on the client and on NovelDataManager's static fields before calling, and that
 * static state stays set for later tests.
 */
package app.bridge.novel

import android.graphics.PointF
import android.graphics.Rect
import app.dalnelio.params.BridgeParams
import bridge.BaseXBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XContextProviderFactory
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.cp_2
import com.bytedance.novel.proguard.gt_2
import com.bytedance.novel.proguard.ic_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NovelReaderMethodsTest {
    private var updates = 0
    private val client = object : gt_2(RuntimeEnvironment.getApplication()) {
        override fun k() {
            updates++
        }
    }

    private fun call(m: BaseXBridgeMethod, json: String = "{}", withClient: Boolean = true): Map<String, Any?> {
        // withClient false leaves the factory empty, so the method finds no gt_2 holder.
        m.contextProviderFactory = XContextProviderFactory().apply { if (withClient) registerHolder(gt_2::class.java, client) }
        var res: Map<String, Any?> = emptyMap()
        // res stays empty unless the callback runs before handle returns.
        m.handle(BridgeParams(json), { res = it }, XBridgePlatformType.WEB)
        return res
    }

    private fun data(res: Map<String, Any?>) = res["data"] as Map<*, *>

    /**
     * The methods under test report success with msg "success" and empty data.
     */
    private val ok = mapOf("code" to 1, "msg" to "success", "data" to emptyMap<String, Any>())

    @Test
    fun clickReaderAtPointSendsScaledPointToPager() {
        client.readerArea.rect = Rect(0, 0, 1080, 1920)
        var point: PointF? = null
        cp_2.a(client, cp_2.Page { point = it })
        // With a 1080×1920 rect, the scale 0.5 gives x 540 and the scale 0.25 gives y 480.
        assertEquals(ok, call(ClickReaderAtPointMethod(), """{"scaleX":0.5,"scaleY":0.25}"""))
        assertEquals(PointF(540f, 480f), point)
    }

    @Test
    fun updateReaderAsksClientToUpdate() {
        assertEquals(ok, call(UpdateReaderMethod()))
        // Exactly one k call is expected for one update.
        assertEquals(1, updates)
    }

    @Test
    fun clickAndUpdateWithoutClientStillSucceed() {
        // Without a gt_2 holder both methods still answer with the success map.
        assertEquals(ok, call(ClickReaderAtPointMethod(), """{"scaleX":0.5,"scaleY":0.25}""", false))
        assertEquals(ok, call(UpdateReaderMethod(), withClient = false))
    }

    @Test
    fun currentNovelInfoGivesIdsBookAndChapter() {
        NovelDataManager.currentChapterItemId = "i1"
        NovelDataManager.currentChapterGroupId = "g1"
        NovelDataManager.currentNovelInfo = NovelDataManager.NovelInfo("""{"book_id":"b1"}""")
        client.currentChapterId = "c1"
        getStorageImpl(ChapterDetailStorage::class.java).putCache("c1", ChapterDetailStorage.ChapterDetail("""{"title":"T"}"""))
        val d = data(call(GetCurrentNovelInfoMethod()))
        // Both ids are taken from NovelDataManager's static fields.
        assertEquals(listOf("i1", "g1"), listOf(d["current_chapter_itemId"], d["current_chapter_groupId"]))
        assertEquals("b1", (d["book_info"] as JSONObject).getString("book_id"))
        // chapter_data is the detail cached under the client's currentChapterId, here c1.
        assertEquals("T", (d["chapter_data"] as JSONObject).getString("title"))
    }

    @Test
    fun currentNovelInfoLeavesOutMalformedOrMissingData() {
        NovelDataManager.currentNovelInfo = NovelDataManager.NovelInfo("{bad")
        client.currentChapterId = "none"
        // Malformed book JSON and a chapter id with nothing cached leave book_info and
        // chapter_data out, so only the two id keys remain.
        assertEquals(setOf("current_chapter_itemId", "current_chapter_groupId"), data(call(GetCurrentNovelInfoMethod())).keys)
        client.currentChapterId = "c2"
        getStorageImpl(ChapterDetailStorage::class.java).putCache("c2", ChapterDetailStorage.ChapterDetail("""{"n":2}"""))
        // Once c2 has a cached detail, chapter_data comes back.
        assertEquals(2, (data(call(GetCurrentNovelInfoMethod()))["chapter_data"] as JSONObject).getInt("n"))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun readerConfigGivesSafeBottomInDp() {
        client.pageDrawHelper = ic_2(Rect(0, 1620, 1080, 1920))
        // The xxhdpi qualifier fixes the density at 3, and the expected dp values rely on that
        // scale.
        assertEquals(100.5f, data(call(GetCurrentReaderConfigMethod()))["safeReaderBottom"])
        client.readerConfig.readerMode = 4
        // The same drawn area is expected to give 0 once readerMode is 4.
        assertEquals(0f, data(call(GetCurrentReaderConfigMethod()))["safeReaderBottom"])
    }
}
