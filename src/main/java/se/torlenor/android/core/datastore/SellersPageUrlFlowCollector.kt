/*
 * Forwards the sellersPageUrl of each emitted UserProperties downstream, including null values,
 * and does not filter out repeats.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class SellersPageUrlFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<UserProperties> {
    override suspend fun emit(userPreferences: UserProperties) {
        collector.emit(userPreferences.sellersPageUrl)
    }
}
