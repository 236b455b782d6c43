package com.jalnenor.supersearch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A search bar: the field for the keyword and the button text beside it (search or cancel).
 */
open class SearchBarDelegate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val searchEditText = EditText(context)
    private val searchTxt = TextView(context)

    /** The button's type (search or cancel) as last set. */
    var typeSearch = 0
        private set

    init {
        addView(searchEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(searchTxt)
    }

    fun setmTypeSearch(type: Int) {
        typeSearch = type
    }

    fun getmSearchTxt(): TextView = searchTxt

    fun getSearchEditText(): EditText = searchEditText

    /** Shows [text] in the field with the cursor at its end. */
    fun setSearchText(text: String) {
        searchEditText.setText(text)
        searchEditText.setSelection(text.length)
    }
}
