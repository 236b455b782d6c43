/*
 * Fills the rows of a chapter catalog list, showing each chapter's title plus a lock icon or a
 * short remark depending on its pay state. Chapter details come from a shared storage cache when
 * present. After binding, each row is passed to the attached CatalogDrawer for coloring.
 */
package app.reader.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import com.bytedance.novel.data.NeedPlay
import com.bytedance.novel.data.PurchaseStatus
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.ha_2
import com.bytedance.novel.proguard.hf_2
import com.bytedance.novel.proguard.ov
import com.bytedance.novel.proguard.oy
import com.bytedance.novel.proguard.py

class CatalogAdapter(
    @NonNull private val indexProvider: oy<in py>,
    private val readerConfig: ov
) : hf_2<ha_2>() {

    /**
     * Set by setDrawer; while it is null, getView and refreshDrawer skip every drawer call.
     */
    private var drawer: CatalogDrawer? = null

    override fun a(list: List<ha_2>, notify: Boolean) {
        super.a(list, notify)
    }

    fun loadChapterInfo(item: ha_2): NovelChapterInfo {
        val storage = getStorageImpl(NovelChapterInfoStorage::class.java)
        // A cached entry with the item's id wins; item.a() is called only on a cache miss.
        return storage.getCache(item.id) ?: item.a()
    }

    fun refreshDrawer() {
        drawer?.e()
    }

    fun setDrawer(drawer: CatalogDrawer) {
        this.drawer = drawer
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        var convertView = view
        // Recycled rows are reused as they are, and only a new row is inflated. With attachToRoot
        // false, the list view stays in charge of adding the new row.
        if (convertView == null) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.novel_reader_catalog_item, parent, false)
        }
        val titleView: TextView = convertView!!.findViewById(R.id.novel_reader_catalog_item_title)
        val remarkView: TextView = convertView.findViewById(R.id.novel_reader_catalog_item_remark)
        val lockView: ImageView = convertView.findViewById(R.id.novel_reader_catalog_item_lock)
        val chapterItem = a(i)
        val chapterInfo = loadChapterInfo(chapterItem)
        titleView.text = chapterInfo.title
        val needPay = chapterInfo.needPay
        // A value matching none of the four cases leaves the lock and remark visibility exactly as
        // the recycled row had them.
        when (needPay) {
            NeedPlay.FREE.value -> {
                lockView.visibility = View.GONE
                remarkView.visibility = View.GONE
            }
            NeedPlay.UNDEFINE.value -> {
                lockView.visibility = View.GONE
                remarkView.visibility = View.GONE
            }
            NeedPlay.LIMIT_FREE.value -> {
                lockView.visibility = View.GONE
                remarkView.visibility = View.VISIBLE
                remarkView.text = "\u9650\u514d"
            }
            // Paid chapters show the lock only while unpurchased; once bought, they show neither
            // lock nor remark, like free chapters.
            NeedPlay.PAY.value -> {
                if (chapterInfo.purchaseStatus == PurchaseStatus.NOT_PAID.value) {
                    lockView.visibility = View.VISIBLE
                    remarkView.visibility = View.GONE
                } else {
                    lockView.visibility = View.GONE
                    remarkView.visibility = View.GONE
                }
            }
        }
        // This runs after visibility is set because styleItem dims text by checking whether the
        // lock icon is visible.
        drawer?.styleItem(
            convertView as ViewGroup,
            chapterItem.id
        )
        return convertView
    }
}
