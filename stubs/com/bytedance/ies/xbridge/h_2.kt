// Stand-in for the page bridge host's value-type enum: the type of one value in a page call's params.
package com.bytedance.ies.xbridge

enum class h_2 {
    Null, Array, Map, String, Number, Int, Boolean
}
