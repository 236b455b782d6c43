/*
 * Data binding adapters that push search-model values into the search bar, its hint, its height,
 * and a tag layout of history entries. Each adapter runs when its bound attribute changes and
 * writes directly into the given view.
 */
package com.jalnenor.supersearch

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalnenor.supersearch.widget.FlowTagLayoutDelegate
import com.jalnenor.supersearch.widget.GradualColorDelegateSearchBarDelegate
import com.jalnenor.supersearch.widget.SearchBarDelegate
import com.qianfan.baidu.R
import com.qianfanyun.base.wedgit.FlowTagLayout
import com.wangjing.dbhelper.model.SearchHistoryItemEntity

object SearchBindingAdapters {

    @JvmStatic
    @BindingAdapter("changeSearchBtn")
    fun bindSearchButton(searchForumBar: SearchBarDelegate, powerfulSearchModel: PowerfulSearchModel) {
        // When both keyword and hint are null or empty, the button gets type 1001 and the cancel
        // text. Any text in either one gives type 1000 and the search text.
        if (powerfulSearchModel.getKeywordText().value.isNullOrEmpty() && powerfulSearchModel.getHintText().value.isNullOrEmpty()) {
            searchForumBar.setmTypeSearch(1001)
            searchForumBar.getmSearchTxt().text = searchForumBar.context.getString(R.string.cancel)
        } else {
            searchForumBar.setmTypeSearch(1000)
            searchForumBar.getmSearchTxt().text = searchForumBar.context.getString(com.yczaixian.forum.R.string.search)
        }
    }

    @JvmStatic
    @BindingAdapter("fillHint")
    fun bindSearchHint(searchForumBar: SearchBarDelegate, searchBarHint: String?) {
        if (searchBarHint == null || searchBarHint.isEmpty()) {
            // A null or empty hint falls back to the search_forum string.
            searchForumBar.getSearchEditText().hint = searchForumBar.context.getString(R.string.search_forum)
        } else {
            searchForumBar.getSearchEditText().hint = EmptyStrings.orEmpty(searchBarHint)
        }
    }

    @JvmStatic
    @BindingAdapter("changeHeight")
    fun bindChangeHeight(view: GradualColorDelegateSearchBarDelegate, height: Int) {
        // Gradient stops sit at 0, 0.1, 0.2 and 1.0. The last two colors match, so the span from
        // 0.2 to 1.0 stays one white.
        view.setGradientColors(
            intArrayOf(
                Color.parseColor("#E1ECFF"),
                Color.parseColor("#ECF3FF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            ), floatArrayOf(0f, 0.1f, 0.2f, 1.0f)
        )
        // The layout params are read, changed and set back so that the view picks up the new
        // height.
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("fillKeyWord")
    fun bindKeyWord(searchForumBar: SearchBarDelegate, keyWord: String?) {
        if (keyWord == null || keyWord.isEmpty()) {
            // Clears the field directly instead of going through setSearchText.
            searchForumBar.getSearchEditText().setText("")
        } else {
            searchForumBar.setSearchText(keyWord)
        }
    }

    @JvmStatic
    @BindingAdapter("fillContent")
    fun bindFillContent(flowTagLayout: FlowTagLayoutDelegate, historyList: List<SearchHistoryItemEntity>?) {
        if (historyList == null || historyList.isEmpty()) {
            // A null or empty list leaves any tags already shown in place.
            return
        }
        // Tags are shown in reverse list order; for example, entries a, b, c appear as c, b, a.
        flowTagLayout.setTags(historyList.reversed(), object : FlowTagLayout.TagBinder<SearchHistoryItemEntity>() {
            public override fun bindTag(label: TextView?, position: Int, data: SearchHistoryItemEntity?): CharSequence {
                label?.text = data?.keyword
                // The label and the returned text both use the keyword, with null mapped to an
                // empty string.
                return if (data?.keyword.isNullOrEmpty()) "" else data!!.keyword
            }
        })
    }
}
