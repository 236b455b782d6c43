package live.push.listener

/** Told the events of a publish session. */
interface StreamSessionListener
