/*
 * Boolean flow that reports whether notifications are enabled. Each collection subscribes to the
 * source through IsNotificationsEnabledCollector, so every source value emits one Boolean.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class IsNotificationsEnabledFlow(private val source: Flow<UserProperties>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsNotificationsEnabledCollector(collector))
    }
}
