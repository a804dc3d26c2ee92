/*
 * Collector adapter that maps each UserProperties value to its implicit settings' isOneTapActive
 * flag and emits that flag downstream.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class IsOneTapActiveCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a non-UserProperties value throws ClassCastException.
        val userProperties = value as UserProperties

        collector.emit(userProperties.implicitSettings.isOneTapActive)
    }
}
