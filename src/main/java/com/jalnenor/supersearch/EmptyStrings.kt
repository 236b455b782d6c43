/*
 * Maps a null string to an empty one; other strings pass unchanged.
 */
package com.jalnenor.supersearch

object EmptyStrings {
    fun orEmpty(s: String?): String {
        return if (s == null) "" else s
    }
}
