/*
 * Keeps one shared LivePusher: the companion's init installs a DefaultLivePusher, install replaces
 * it, and sharedProvider builds a new NoOpLivePusher whenever provider is null.
 */
package live.push

import live.push.impl.DefaultLivePusher

/**
 * 推流提供者
 */
class LivePusherProvider {
    companion object {
        private var provider: LivePusher?= null

        private val defaultProvider : NoOpLivePusher? = null

        init{
            install(DefaultLivePusher())
        }

        @JvmStatic
        fun install(provider: LivePusher) {
            this.provider = provider
        }

        @JvmStatic
        val sharedProvider: LivePusher
            get() = provider ?: NoOpLivePusher()
    }
}
