package live.push.listener

/** Told the progress and end of an audio mix. */
interface AudioMixListener
