/*
 * Maps each UserProperties from the source to whether loggedIn is non-null. It emits one Boolean
 * per upstream value, repeats included, and each collect starts a new collection of the source.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

internal class LoggedInFlow(
    private val source: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(Collector(collector))
    }

    internal class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<UserProperties> {
        override suspend fun emit(value: UserProperties) {
            collector.emit(value.loggedIn != null)
        }
    }
}
