// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

/** Lets the app listen for consent changes. */
object UsercentricsEvent {
    private val listeners = mutableListOf<(UpdatedConsentPayload) -> Unit>()

    /** Calls back on every recorded change until the returned handle is disposed. */
    @JvmStatic
    fun onConsentUpdated(callback: (UpdatedConsentPayload) -> Unit): UsercentricsDisposableEvent {
        synchronized(listeners) { listeners.add(callback) }
        return UsercentricsDisposableEvent { synchronized(listeners) { listeners.remove(callback) } }
    }

    internal fun consentUpdated(payload: UpdatedConsentPayload) {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { it(payload) }
    }
}

/** A listener registration. */
class UsercentricsDisposableEvent internal constructor(private val onDispose: () -> Unit) {
    fun dispose() = onDispose()
}
