// Stand-in for the page bridge host's network depend interface.
package com.bytedance.ies.xbridge.base.runtime.depend

import com.bytedance.ies.xbridge.base.runtime.network.RequestMethod
import network.HostRequest
import network.StreamResponse
import network.StringResponse

/**
 * Declares the host's API params and its string or stream requests.
 */
interface IHostNetworkDepend {
    fun getAPIParams(): Map<String, Any>
    fun requestForString(method: RequestMethod, request: HostRequest): StringResponse
    fun requestForStream(method: RequestMethod, request: HostRequest): StreamResponse
}
