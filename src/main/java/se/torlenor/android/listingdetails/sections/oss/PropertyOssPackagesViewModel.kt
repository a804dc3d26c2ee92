/*
 * Holds the current search query, which serves as the property ID, and turns the three upsell
 * button clicks into ClickAction values for the fragment. It also forwards outbound link clicks to
 * the GA4 tracker, using the page from its tracking configs. Both clicks and tracking do nothing
 * until setSearchQuery has given a value.
 */
package se.torlenor.android.listingdetails.sections.oss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import javax.inject.Inject
import ga4.Ga4BrokerSearchTracker
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import trackingconfigs.TrackingConfigsAware
import trackingconfigs.TrackingConfigsHolder

@HiltViewModel
class PropertyOssPackagesViewModel @Inject constructor(
    private val ga4Tracker: Ga4BrokerSearchTracker
) : ViewModel(), TrackingConfigsAware {

    /**
     * trackingConfigs reads from and writes to this holder.
     */
    private val trackingState = TrackingConfigsHolder()

    override var trackingConfigs: TrackingConfigs
        get() = trackingState.get()
        set(configs) {
            trackingState.set(configs)
        }

    private val searchQuery = MutableLiveData<String>()

    private val searchQueryLive: LiveData<String> = searchQuery

    /**
     * Exposed as read-only LiveData through clickActionsLive, so only this class can emit actions.
     */
    private val clickActions = EventChannel<ClickAction>()

    val clickActionsLive: LiveData<ClickAction> = clickActions

    /**
     * This does nothing while no query is set. The same check applies to the other two click
     * handlers.
     */
    fun onCompareClicked() {
        searchQueryLive.value?.let {
            clickActions.value = ClickAction(it, ClickAction.Button.COMPARE)
        }
    }

    fun onPlusClicked() {
        searchQueryLive.value?.let {
            clickActions.value = ClickAction(it, ClickAction.Button.PLUS)
        }
    }

    fun onPremiumClicked() {
        searchQueryLive.value?.let {
            clickActions.value = ClickAction(it, ClickAction.Button.PREMIUM)
        }
    }

    fun trackLinkClick(
        linkUrl: String,
        linkType: OutboundLinkClickEvent.LinkType,
        linkName: String
    ) {
        // The query is only used as a guard here. The event is sent only when a query is set and
        // the tracking configs have a non-null page.
        searchQueryLive.value?.let {
            trackingConfigs.page?.let { page ->
                ga4Tracker.trackOutboundLinkClicked(linkUrl, linkType, linkName, page)
            }
        }
    }

    fun setSearchQuery(result: String) {
        // LiveData.setValue must be called on the main thread.
        searchQuery.value = result
    }

    data class ClickAction(val propertyId: String, val button: Button) {
        enum class Button { COMPARE, PLUS, PREMIUM }
    }
}
