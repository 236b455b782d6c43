/*
 * Manages the reader's catalog drawer. It holds the header views for book name and author, opens a
 * book detail page when the header's click area is tapped, and colors the header and the list
 * rows. Row styling is reapplied across all visible rows from c(colorMode), and row by row from
 * CatalogAdapter. The current chapter's title always ends up in its own color.
 */
package app.reader.catalog

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.novel.data.NovelDataManager
import com.bytedance.novel.data.net.urlFill
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.gt_2
import com.bytedance.novel.proguard.ha_2
import com.bytedance.novel.proguard.ij_2
import com.bytedance.novel.proguard.im_2
import com.bytedance.novel.proguard.ip_2
import com.bytedance.novel.reader.view.catalog.CatalogPresenter
import com.bytedance.novel.view.b_2
import reader.ReaderClient
import router.NovelRouter

class CatalogDrawer(
    activity: Activity?,
    titleView: ViewGroup,
    val listView: ListView,
    client: ReaderClient
) : b_2(activity, client) {

    private val contentTop: LinearLayout = titleView.findViewById(R.id.drawer_content_top)
    private val bookNameView: TextView = titleView.findViewById(R.id.book_name)
    private val bookAuthorView: TextView = titleView.findViewById(R.id.book_author)
    private val titleContainer: RelativeLayout = titleView.findViewById(R.id.drawer_title_container)
    private val clickArea: RelativeLayout = titleView.findViewById(R.id.drawer_click_area)

    init {
        listView.isHorizontalScrollBarEnabled = false
        listView.isVerticalScrollBarEnabled = false
        // The book id is read once here and reused in the fallback detail URL on every click.
        val id = client.bookInfoProvider.bookData.bookId
        // Opens the book detail page; falls back to the default detail page when the data source has no URL
        clickArea.setOnClickListener {
            // Starting empty means the fallback below runs whenever the client is not a gt_2 or
            // its data source gives no book URL, since orEmpty turns null into an empty string.
            var detailUrl: String? = ""
            if (client is gt_2) {
                val sourceId = client.e().r()
                detailUrl = NovelDataSource.getDataSource(sourceId)?.bookUrl.orEmpty()
            }
            if (TextUtils.isEmpty(detailUrl)) {
                // When this lookup yields null, detailUrl stays empty and the click does nothing.
                val urlService = ij_2.a("BUSINESS") as ip_2?
                if (urlService != null) {
                    val url = "https://novel.snssdk.com/feoffline/novel/book/page/v1/index.html?novel_id=__N_U_P_HOLDER__&book_id=__N_U_P_HOLDER__"
                    // The same book id is passed for both fill arguments.
                    val filledUrl = urlFill(url, id, id)
                    detailUrl = im_2.a(urlService.a(filledUrl))
                }
            }
            if (!TextUtils.isEmpty(detailUrl)) {
                NovelRouter.open(client.context, Uri.parse(detailUrl), Bundle(), null)
            }
        }
        f(CatalogPresenter(this))
        // Applies header and row colors once during construction.
        c(g())
    }

    /**
     * Header colors are set first; applyItemStyles then restyles every child the list currently
     * holds, so a change shows without rebinding the adapter.
     */
    override fun c(colorMode: Int) {
        super.c(colorMode)
        contentTop.setBackgroundColor(b(3))
        bookNameView.setTextColor(b(1))
        bookAuthorView.setTextColor(a(1, 0.4f))
        applyItemStyles()
    }

    override fun e() {
        super.e()
    }

    fun applyItemStyles() {
        // Only attached children are visited. Child i sits at adapter position
        // firstVisiblePosition + i; for example, with firstVisiblePosition 10, child i = 2 maps to
        // item 12.
        for (i in 0 until listView.childCount) {
            val view = listView.getChildAt(i)
            if (view is ViewGroup) {
                styleItem(view, (listView.getItemAtPosition(listView.firstVisiblePosition + i) as? ha_2)?.id)
            }
        }
    }

    /**
     * Expects the catalog row layout. Each lookup is assigned to a non-null type, so a view
     * missing any of these ids throws.
     */
    fun styleItem(itemContainer: ViewGroup, itemId: String? = "") {
        val divider: View = itemContainer.findViewById(R.id.catalog_item_divider)
        val headerContainer: RelativeLayout = itemContainer.findViewById(R.id.reader_drawer_header)
        val titleView: TextView = itemContainer.findViewById(R.id.novel_reader_catalog_item_title)
        val remarkView: TextView = itemContainer.findViewById(R.id.novel_reader_catalog_item_remark)
        val lockView: ImageView = itemContainer.findViewById(R.id.novel_reader_catalog_item_lock)
        divider.setBackgroundColor(a(1, 0.08f))
        headerContainer.setBackgroundColor(b(4))
        if (g() == 5) {
            titleView.setTextColor(b(1))
        } else {
            titleView.setTextColor(b(1))
        }
        remarkView.setTextColor(b(2))
        // Dims only rows whose lock icon is shown.
        if (lockView.visibility == View.VISIBLE) {
            titleView.setTextColor(a(1, 0.4f))
            remarkView.setTextColor(a(1, 0.4f))
        }
        // This is checked last so the current chapter's title color overrides the dimmed or
        // default color set above.
        if (itemId.equals(NovelDataManager.currentChapterItemId)) {
            titleView.setTextColor(b(2))
        }
    }
}
