// Stand-in for the page bridge host's open depend: the host's code scanner (a device).
package com.bytedance.ies.xbridge.base.runtime.depend

import com.bytedance.ies.xbridge.XContextProviderFactory

interface IHostOpenDepend {

    /** Scans a code and answers through callback once. */
    fun scanCode(factory: XContextProviderFactory?, callback: a_2)

    /** The scan's answer: the code and scanned text, or a failure message. */
    interface a_2 {
        fun a(code: Int, result: String)

        fun a(msg: String)
    }
}
