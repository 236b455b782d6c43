package hostdepend

import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend

/**
 * The host's device services for bridge methods: registered in a method's context provider, or
 * installed once for all methods.
 */
class HostDependProvider(val openDepend: IHostOpenDepend? = null) {

    companion object {
        @Volatile
        private var installed: HostDependProvider? = null

        /** Installs provider for all methods; null removes it. */
        @JvmStatic
        fun install(provider: HostDependProvider?) {
            installed = provider
        }

        @JvmStatic
        fun get(): HostDependProvider? = installed
    }
}
