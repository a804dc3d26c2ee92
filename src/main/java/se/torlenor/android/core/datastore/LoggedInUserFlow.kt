/*
 * Turns a stream of UserProperties into a cold flow of nullable LoggedIn values by passing the
 * source through a LoggedInCollector wrapping the downstream collector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.UserProperties

class LoggedInUserFlow(
    private val source: Flow<UserProperties>,
) : Flow<LoggedIn?> {

    override suspend fun collect(collector: FlowCollector<LoggedIn?>) {
        // The source is collected anew, with a fresh wrapper, for every collector of this flow.
        source.collect(LoggedInCollector(collector))
    }
}
