// Stand-in for the reader's catalog presenter: keeps the drawer it serves.
package com.bytedance.novel.reader.view.catalog

import com.bytedance.novel.view.b_2

open class CatalogPresenter(val drawer: b_2)
