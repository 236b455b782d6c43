// Stand-in for the page bridge host's event center: keeps the subscribers of each event name and
// delivers events to them through their delegates.
package com.bytedance.ies.xbridge.event

import dalnelio.event.model.Event
import dalnelio.event.model.EventSubscriber

object EventCenter {
    private val subscribers = HashMap<String, MutableList<EventSubscriber>>()

    /** Subscribes [subscriber] to the events named [name]. */
    @Synchronized
    fun g(subscriber: EventSubscriber, name: String) {
        subscribers.getOrPut(name) { mutableListOf() }.add(subscriber)
    }

    /** Delivers [event], with its params, to the subscribers of its name. */
    fun a(event: Event) {
        val targets = synchronized(this) { subscribers[event.name]?.toList() }
        targets?.forEach { it.delegate?.a(event.name, event.params) }
    }

    /** Publishes the bare event [name], from [publisher]'s container at its time, to the subscribers of the name. */
    fun k(publisher: EventSubscriber, name: String) = a(Event(name, publisher.timestamp, null))

    /** Drops all subscriptions of the container [containerId]. */
    @Synchronized
    fun h(containerId: String) {
        subscribers.values.forEach { list -> list.removeAll { it.containerId == containerId } }
    }
}
