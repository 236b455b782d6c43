/*
 * Checks SearchBindingAdapters, the functions that push search screen values into real search bar,
 * gradient bar and tag layout views. Each test feeds a few values, null and empty among them, and
 * reads back view state: button type and label, hint, text and cursor, gradient and height, and
 * tags.
 */
package com.jalnenor.supersearch

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.jalnenor.supersearch.widget.FlowTagLayoutDelegate
import com.jalnenor.supersearch.widget.GradualColorDelegateSearchBarDelegate
import com.jalnenor.supersearch.widget.SearchBarDelegate
import com.wangjing.dbhelper.model.SearchHistoryItemEntity
import com.yczaixian.forum.R
import com.yczaixian.forum.powerfusearch.activity.PowerfulSearchActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchBindingAdaptersTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val bar = SearchBarDelegate(ctx)

    /**
     * Sets keyword and hint on a fresh model, binds the button and returns its type code and
     * label, such as 1001:cancel or 1000:search.
     */
    private fun btn(keyword: String?, hint: String?): String {
        val m = PowerfulSearchModel()
        m.getKeywordText().value = keyword
        m.getHintText().value = hint
        SearchBindingAdapters.bindSearchButton(bar, m)
        return "${bar.typeSearch}:${bar.getmSearchTxt().text}"
    }

    @Test
    fun changeSearchBtn() {
        val cancel = "1001:" + ctx.getString(R.string.cancel)
        val search = "1000:" + ctx.getString(R.string.search)
        // The button reads cancel only when keyword and hint are both null or empty; a non-empty
        // value in either one gives search.
        assertEquals(listOf(cancel, cancel, search, search), listOf(btn(null, ""), btn("", null), btn("k", null), btn("", "h")))
    }

    @Test
    fun fillHint() {
        // A null or empty hint falls back to the search_forum string.
        val hints = listOf(null, "", "h").map { SearchBindingAdapters.bindSearchHint(bar, it); bar.getSearchEditText().hint.toString() }
        val forum = ctx.getString(R.string.search_forum)
        assertEquals(listOf(forum, forum, "h"), hints)
    }

    @Test
    fun changeHeight() {
        val v = GradualColorDelegateSearchBarDelegate(ctx)
        v.layoutParams = ViewGroup.LayoutParams(-1, 10)
        SearchBindingAdapters.bindChangeHeight(v, 120)
        // For height 120 the stops are 0, 0.1, 0.2 and 1, with two fixed colours first and then
        // -1, opaque white, to the end.
        assertArrayEquals(intArrayOf(Color.parseColor("#E1ECFF"), Color.parseColor("#ECF3FF"), -1, -1), v.gradientColors)
        assertArrayEquals(floatArrayOf(0f, 0.1f, 0.2f, 1f), v.gradientStops, 0f)
        assertEquals(120, v.layoutParams.height)
    }

    @Test
    fun fillKeyWord() {
        val field = bar.getSearchEditText()
        // Each keyword is set with the cursor at its end, so kw gives 2 and x gives 1, while null
        // and empty clear the field.
        val seen = listOf("kw", null, "x", "").map { SearchBindingAdapters.bindKeyWord(bar, it); "${field.text}:${field.selectionEnd}" }
        assertEquals(listOf("kw:2", ":0", "x:1", ":0"), seen)
    }

    @Test
    fun fillContent() {
        val tags = FlowTagLayoutDelegate(ctx)
        SearchBindingAdapters.bindFillContent(tags, listOf("a", "b", "c").map(::SearchHistoryItemEntity))
        // Null and empty lists leave the tags from the previous call in place.
        SearchBindingAdapters.bindFillContent(tags, null)
        SearchBindingAdapters.bindFillContent(tags, emptyList())
        val labels = (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).let { t -> "${t.text}${t.contentDescription}" } }
        // Tags are added newest first, each with its text as content description, so a, b, c read
        // back as cc, bb, aa.
        assertEquals(listOf("cc", "bb", "aa"), labels)
    }

    @Test
    fun holderAndEmptyStrings() {
        val activity = PowerfulSearchActivity()
        assertSame(activity, ActivityHolder(activity).activity)
        // orEmpty turns null into the empty string and passes other strings through.
        assertEquals(listOf("", "s"), listOf(EmptyStrings.orEmpty(null), EmptyStrings.orEmpty("s")))
    }
}
