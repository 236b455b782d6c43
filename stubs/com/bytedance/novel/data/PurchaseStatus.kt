// Stand-in for the reader's chapter purchase states.
package com.bytedance.novel.data

enum class PurchaseStatus(val value: Int) {
    NOT_PAID(0),
    PAID(1)
}
