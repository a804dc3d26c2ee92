/*
 * Turns each UserProperties value into whether the logged-in user has a home.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class HomeCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val loggedIn = (value as UserProperties).loggedIn
        // A logged-out user, where loggedIn is null, yields false.
        collector.emit(loggedIn?.hasHome == true)
    }
}
