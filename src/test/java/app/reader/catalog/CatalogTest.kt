/*
 * Checks the reader's chapter catalogue, CatalogAdapter rows and CatalogDrawer, driven through a
 * real ListView. Five chapters cover each NeedPlay value plus an unpaid paid chapter; a row shows
 * its lock only for the unpaid one and its remark only for the limited-free one. The drawer tests
 * check that row and header title colours follow the drawer's colour getters, also after d.c(5),
 * and that a header click opens a page built from a registered data source or from the book id.
 */
package app.reader.catalog

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.bytedance.novel.data.NeedPlay.*
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.PurchaseStatus
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.ReaderClient

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val list = ListView(app)
    private val adapter = CatalogAdapter(object : oy<py> {}, ov())

    /**
     * p defaults to 1; c4 with that default shows no lock, unlike c3 with NOT_PAID.
     */
    private fun info(t: String, n: Int, p: Int = 1) = NovelChapterInfo(t, n, p)

    private fun chapters() = listOf(
        ha_2("c0", info("own", FREE.value)), ha_2("c1", info("u", UNDEFINE.value)),
        ha_2("c2", info("lf", LIMIT_FREE.value)), ha_2("c3", info("lock", PAY.value, PurchaseStatus.NOT_PAID.value)),
        ha_2("c4", info("paid", PAY.value))
    ).also { adapter.a(it, true) }

    private fun row(i: Int, v: View? = null) = adapter.getView(i, v, list) as ViewGroup
    private fun ViewGroup.text(id: Int) = findViewById<TextView>(id)
    private fun ViewGroup.vis(id: Int) = findViewById<View>(id).visibility
    /**
     * Visibility of the lock icon and of the remark, in that order; 0 is View.VISIBLE.
     */
    private fun ViewGroup.state() = listOf(vis(R.id.novel_reader_catalog_item_lock), vis(R.id.novel_reader_catalog_item_remark))

    private val header = LayoutInflater.from(app).inflate(R.layout.novel_reader_catalog_header, null) as ViewGroup

    private fun drawer(client: ReaderClient) = CatalogDrawer(null, header, list, client)

    @Test
    fun rowsFollowPayState() {
        // A cached info for c0 takes precedence over the list's entry, so row 0 shows cached
        // instead of own.
        getStorageImpl(NovelChapterInfoStorage::class.java).putCache("c0", info("cached", FREE.value))
        chapters()
        val g = View.GONE
        val rows = (0..4).map { row(it) }
        assertEquals(listOf("cached", "u", "lf", "lock", "paid"), rows.map { it.text(R.id.novel_reader_catalog_item_title).text.toString() })
        // Only c2 shows its remark and only c3 shows its lock; every other row hides both.
        assertEquals(listOf(listOf(g, g), listOf(g, g), listOf(g, 0), listOf(0, g), listOf(g, g)), rows.map { it.state() })
        assertEquals("\u9650\u514d", rows[2].text(R.id.novel_reader_catalog_item_remark).text)
        // Binding row 4 into row 3's view reuses that same view and hides c3's lock again, so a
        // recycled row keeps no stale lock.
        assertSame(rows[3], row(4, rows[3]))
        assertEquals(listOf(g, g), rows[3].state())
    }

    @Test
    fun drawerStylesRowsAndFollowsMode() {
        chapters()
        // With c2 current, row 2 is expected to take the colour d.b(2) while row 0 takes d.b(1).
        NovelDataManager.currentChapterItemId = "c2"
        val d = drawer(ReaderClient(app))
        adapter.setDrawer(d)
        list.adapter = adapter
        // Measuring and laying out the list makes it create its child rows, so getChildAt can
        // return them.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        fun color(i: Int) = (list.getChildAt(i) as ViewGroup).text(R.id.novel_reader_catalog_item_title).currentTextColor
        // Row 3, the locked chapter, uses the colour from d.a(1, 0.4f) instead.
        assertEquals(listOf(d.b(1), d.b(2), d.a(1, 0.4f)), listOf(color(0), color(2), color(3)))
        val day = d.b(1)
        // After d.c(5) the value of d.b(1) changes, and both the rows and the header title follow
        // the new value.
        d.c(5)
        assertNotEquals(day, d.b(1))
        assertEquals(listOf(d.b(1), d.b(2)), listOf(color(0), color(2)))
        assertEquals(d.b(1), header.text(R.id.book_name).currentTextColor)
    }

    @Test
    fun headerClickOpensDetailPage() {
        // Sets book id 42, builds a drawer that binds the header, clicks it and returns the data
        // Uri of the activity it started, or null if none started.
        fun open(c: ReaderClient): Uri? {
            c.bookInfoProvider.bookData.bookId = "42"
            drawer(c)
            header.findViewById<View>(R.id.drawer_click_area).performClick()
            return shadowOf(app).nextStartedActivity?.data
        }
        // With source id s1 nothing opens until a data source s1 is registered; after that its URL
        // is used as it stands, without the hook.
        val gt = gt_2(app).apply { source.sourceId = "s1" }
        assertNull(open(gt))
        NovelDataSource.register(NovelDataSource("s1", "https://h/book/7"))
        // The hook registered under BUSINESS appends via=svc to the URL it is given.
        ij_2.register("BUSINESS", ip_2 { "$it&via=svc" })
        assertEquals("https://h/book/7", open(gt).toString())
        // A plain ReaderClient has no source, so the Uri carries the book id as both novel_id and
        // book_id and then passes through the hook.
        val u = open(ReaderClient(app))!!
        assertEquals(listOf("42", "42", "svc"), listOf("novel_id", "book_id", "via").map { u.getQueryParameter(it) })
    }
}
