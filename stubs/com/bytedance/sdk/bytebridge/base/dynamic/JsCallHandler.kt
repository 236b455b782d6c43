// Stand-in for the page bridge host's handler of a page call (only named here, no members used).
package com.bytedance.sdk.bytebridge.base.dynamic

interface JsCallHandler
