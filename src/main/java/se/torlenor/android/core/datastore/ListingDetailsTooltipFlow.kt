/*
 * A cold Boolean flow: each collect call collects the source afresh and maps every value through
 * ListingDetailsTooltipCollector, which inverts the seen marker.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class ListingDetailsTooltipFlow(
    private val source: Flow<UserProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ListingDetailsTooltipCollector(
                collector = collector,
            ),
        )
    }
}
