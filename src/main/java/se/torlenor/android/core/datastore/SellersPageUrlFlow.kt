/*
 * Exposes sellersPageUrl as a flow by wrapping each downstream collector, so every source emission
 * forwards that nullable URL.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SellersPageUrlFlow(private val source: Flow<UserProperties>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SellersPageUrlFlowCollector(collector))
    }
}
