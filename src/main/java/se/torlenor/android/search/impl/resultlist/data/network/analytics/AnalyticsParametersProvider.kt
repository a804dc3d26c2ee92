/*
 * Holds the latest analytics parameters in a state flow that starts as null. Subclasses fetch the
 * parameters in fetchCustomParams and push them with setAnalyticsParams, and observers read
 * analyticsParams.
 */
package se.torlenor.android.search.impl.resultlist.data.network.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.search.data.models.SearchType
import unnamed.AnalyticsParameters
import unnamed.ListingSearch

internal abstract class AnalyticsParametersProvider {
    private val analyticsParamsFlow = MutableStateFlow<AnalyticsParameters?>(null)
    /**
     * This is a read-only view of the same flow. StateFlow skips a value equal to the current one,
     * so setting equal params twice notifies collectors only once.
     */
    val analyticsParams: StateFlow<AnalyticsParameters?> = analyticsParamsFlow

    fun setAnalyticsParams(params: AnalyticsParameters) {
        analyticsParamsFlow.value = params
    }

    abstract suspend fun fetchCustomParams(
        listingSearch: ListingSearch,
        searchOrigin: SearchOrigin,
        searchType: SearchType
    )
}
