package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Collector that emits the logged-in user's id, or null when not logged in. */
internal class UserIdCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as UserProperties).loggedIn?.userId)
    }
}
