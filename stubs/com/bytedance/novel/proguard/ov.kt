// Stand-in for the reader's configuration type handed to the catalog adapter.
package com.bytedance.novel.proguard

open class ov
