// Stand-in for the page bridge host's platform enum: which kind of page made the call.
package com.bytedance.ies.xbridge

enum class XBridgePlatformType { WEB }
