// Stand-in for the reader's chapter pay kinds.
package com.bytedance.novel.data

enum class NeedPlay(val value: Int) {
    FREE(0),
    PAY(1),
    LIMIT_FREE(2),
    UNDEFINE(-1)
}
