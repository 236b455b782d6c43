// Stand-in for the reader's index type that the catalog's index provider takes.
package com.bytedance.novel.proguard

open class py
