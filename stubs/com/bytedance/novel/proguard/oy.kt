// Stand-in for the reader's index provider type handed to the catalog adapter.
package com.bytedance.novel.proguard

interface oy<T>
