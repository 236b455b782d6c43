// Stand-in for the page bridge host's call context type (only named here, no members used).
package com.bytedance.sdk.bytebridge.base.context

abstract class AbsBridgeContext
