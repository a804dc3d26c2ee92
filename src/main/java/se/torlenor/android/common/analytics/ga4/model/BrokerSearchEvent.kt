/*
 * Records a broker or agency search as an analytics event whose only extra parameter is how the
 * search was started.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class BrokerSearchEvent(val isAgency: Boolean, val searchType: SearchType, override val page: BrokerSearchScreenPage) :
    AnalyticsEvent {

    enum class SearchType(val value: String) {
        DEFAULT("default"),
        PULL_TO_REFRESH("pull_to_refresh"),
        CHANGED_FILTER("changed_filter"),
    }

    override fun addBundleParameters() = Bundle().apply {
        putStringWithGA4Limit("search_type", searchType.value)
    }

    /**
     * isAgency alone picks the event name: true gives broker_agency_search and false gives
     * broker_search.
     */
    override val name: String
        get() = if (isAgency) "broker_agency_search" else "broker_search"
}
