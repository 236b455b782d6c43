// Stand-in for the reader SDK's config holder: keeps the ad listener the host installs.
package com.bytedance.novel.pangolin

object f_2 {
    interface AdListener {
        fun onExpressAdClick(requestId: String, index: Int)
        fun onExpressAdShow(requestId: String, index: Int)
    }

    @JvmField var adListener: AdListener? = null

    fun j(): AdListener? = adListener
}
