package live.push.listener

/** Told what happens to the stream set on the pusher. */
interface StreamCallback
