package live.push

import live.push.impl.DefaultLivePusher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LivePusherProviderTest {
    @Test
    fun sharedProviderIsTheDefaultPusherUntilInstallReplacesIt() {
        val pusher = LivePusherProvider.sharedProvider
        assertTrue(pusher is DefaultLivePusher)
        pusher.startStreaming()
        pusher.setMute(true)
        pusher.setMirrorEnabled(true)
        assertTrue(pusher.isStreaming() && pusher.isMuted() && pusher.isMirror())
        pusher.stopStreaming()
        assertFalse(pusher.isStreaming())
        LivePusherProvider.install(NoOpLivePusher())
        assertTrue(LivePusherProvider.sharedProvider is NoOpLivePusher)
    }
}
