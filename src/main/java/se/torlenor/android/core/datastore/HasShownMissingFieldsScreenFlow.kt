/*
 * Boolean flow over user properties for a single home id. Each collect starts a new collection of
 * the source, which goes through a MissingFieldsCollector built from the caller's collector and
 * homeId.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class HasShownMissingFieldsScreenFlow(private val source: Flow<UserProperties>, private val homeId: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MissingFieldsCollector<UserProperties>(collector, homeId))
    }
}
