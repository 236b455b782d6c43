// Stand-in for the page bridge host's context provider: the host registers instances by class.
package com.bytedance.ies.xbridge

class XContextProviderFactory {
    private val instances = HashMap<Class<*>, Any>()

    fun <T : Any> registerHolder(clazz: Class<T>, instance: T) {
        instances[clazz] = instance
    }

    fun <T> provideInstance(clazz: Class<T>): T? = clazz.cast(instances[clazz])
}
