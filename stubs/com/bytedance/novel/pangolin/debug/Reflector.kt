// Stand-in for the reader SDK's reflection helper: reads a static field of a class named at run time.
package com.bytedance.novel.pangolin.debug

import java.lang.reflect.Field

class Reflector private constructor(private val type: Class<*>) {
    private lateinit var field: Field

    fun field(name: String) = apply { field = type.getDeclaredField(name).apply { isAccessible = true } }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = field.get(null) as T

    companion object {
        fun on(className: String) = Reflector(Class.forName(className))
    }
}
