// Stand-in for the page bridge host's HTTP method enum.
package com.bytedance.ies.xbridge.base.runtime.network

enum class RequestMethod { GET, POST, PUT, DELETE }
