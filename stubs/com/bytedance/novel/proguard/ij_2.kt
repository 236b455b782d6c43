// Stand-in for the reader's service registry: services by name, registered by the host.
package com.bytedance.novel.proguard

object ij_2 {

    private val services = HashMap<String, Any>()

    fun register(name: String, service: Any) {
        services[name] = service
    }

    fun a(name: String): Any? = services[name]
}
