/*
 * Checks that the shared live pusher starts as DefaultLivePusher and that install replaces it, so
 * the two assertions must run in this order.
 */
package live.push

import live.push.impl.DefaultLivePusher
import org.junit.Assert.assertTrue
import org.junit.Test

class LivePusherProviderTest {
    @Test
    fun sharedProviderIsTheDefaultPusherUntilInstallReplacesIt() {
        assertTrue(LivePusherProvider.sharedProvider is DefaultLivePusher)
        LivePusherProvider.install(NoOpLivePusher())
        assertTrue(LivePusherProvider.sharedProvider is NoOpLivePusher)
    }
}
