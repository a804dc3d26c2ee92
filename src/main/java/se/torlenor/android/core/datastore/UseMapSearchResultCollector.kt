package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

/** Collector that pulls the use-map-search-result flag out of UserProperties. */
internal class UseMapSearchResultCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * Relies on every value being UserProperties; another type, or null, throws on cast.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as UserProperties).implicitSettings.useMapSearchResult)
    }
}
