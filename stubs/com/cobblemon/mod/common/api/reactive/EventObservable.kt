// Stand-in for the Pokémon mod's event observable: handlers called in the order they subscribed.
package com.cobblemon.mod.common.api.reactive

class EventObservable<T> {
    private val handlers = mutableListOf<(T) -> Unit>()

    fun subscribe(handler: (T) -> Unit) {
        handlers += handler
    }

    /**
     * Hands an event to every handler; the host calls it as the Pokémon mod does.
     */
    fun emit(event: T) {
        handlers.toList().forEach { it(event) }
    }
}
