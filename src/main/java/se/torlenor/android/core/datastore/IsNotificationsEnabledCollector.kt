/*
 * Collector adapter that turns each UserProperties value into a notifications-enabled Boolean and
 * emits it to the wrapped collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class IsNotificationsEnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a non-UserProperties value throws ClassCastException.
        val userProperties = value as UserProperties

        // False when logged out, when pushToken is null, or when pushToken has zero length.
        val isEnabled = userProperties.loggedIn != null &&
                userProperties.loggedIn.pushToken != null &&
                userProperties.loggedIn.pushToken!!.isNotEmpty()

        collector.emit(isEnabled)
    }
}
