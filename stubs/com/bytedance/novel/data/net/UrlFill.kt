// Stand-in for the reader's URL helper: fills the URL's placeholders with the values in turn.
package com.bytedance.novel.data.net

private const val HOLDER = "__N_U_P_HOLDER__"

fun urlFill(url: String, vararg values: String?): String =
    values.fold(url) { filled, value -> filled.replaceFirst(HOLDER, value.orEmpty()) }
