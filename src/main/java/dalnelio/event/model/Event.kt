package dalnelio.event.model

/**
 * An event sent by a page: its name, the page's time in ms and its params.
 */
class Event(val name: String, val timestamp: Long, val params: Map<String, Any?>?)
