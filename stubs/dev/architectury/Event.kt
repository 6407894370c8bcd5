// Stand-in for Architectury API's Event: the listeners in the order they registered.
package dev.architectury.event

class Event<T> {
    val listeners = mutableListOf<T>()

    fun register(listener: T) {
        listeners += listener
    }
}
