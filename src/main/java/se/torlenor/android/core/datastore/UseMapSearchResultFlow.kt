/*
 * Exposes a Boolean flow of the useMapSearchResult setting by passing each UserProperties from
 * upstream through UseMapSearchResultCollector.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Flow that emits the useMapSearchResult preference. */
internal class UseMapSearchResultFlow(
    private val upstream: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream value produces one emission, even when the flag has not changed.
        upstream.collect(UseMapSearchResultCollector(collector))
    }
}
