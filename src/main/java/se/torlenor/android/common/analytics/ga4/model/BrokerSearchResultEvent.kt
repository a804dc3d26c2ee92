/*
 * Builds a GA4 event for one batch of broker or agency search results. The enum picks the event
 * name and result type, and the batch data supplies the result format, paging and counts. The
 * class is Parcelable, with the page written as a raw value.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class BrokerSearchResultEvent(
    private val eventName: BrokerSearchResultEventName,
    private val batchData: BrokerBatchData,
    override val page: @RawValue BrokerSearchScreenPage,
) : AnalyticsEvent, Parcelable {

    /**
     * Each constant carries two strings: value becomes the event name and type becomes
     * search_result_type. For example, AGENCIES gives the name broker_agency_search_result and the
     * type broker_agency_search.
     */
    enum class BrokerSearchResultEventName(val value: String, val type: String) {
        BROKERS("broker_search_result", "broker_search"),
        AGENCIES("broker_agency_search_result", "broker_agency_search"),
    }

    override val name: String
        get() = eventName.value

    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("search_result_type", eventName.type)
        putStringWithGA4Limit("search_result_format", batchData.resultFormat)
        putInt("search_result_page_index", batchData.resultPageIndex)
        putInt("search_result_page_count_total", batchData.resultPageCountTotal)

        putInt("search_result_count_page", batchData.resultCountPage)
        putInt("search_result_count_total", batchData.resultCountTotal)
        putInt("search_result_broker_upgraded_count", batchData.resultBrokerUpgradedCount)
    }
}
