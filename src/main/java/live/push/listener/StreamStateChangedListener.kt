package live.push.listener

/** Told each change of the stream state. */
interface StreamStateChangedListener
