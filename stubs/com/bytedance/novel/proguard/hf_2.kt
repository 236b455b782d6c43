// Stand-in for the reader's list adapter base: keeps the rows it is given and hands them out.
package com.bytedance.novel.proguard

import android.widget.BaseAdapter

abstract class hf_2<T> : BaseAdapter() {

    private var items: List<T> = emptyList()

    /** Keeps the list; notifies the attached views when asked. */
    open fun a(list: List<T>, notify: Boolean) {
        items = list
        if (notify) notifyDataSetChanged()
    }

    fun a(i: Int): T = items[i]

    override fun getCount(): Int = items.size

    override fun getItem(i: Int): Any? = items[i]

    override fun getItemId(i: Int): Long = i.toLong()
}
