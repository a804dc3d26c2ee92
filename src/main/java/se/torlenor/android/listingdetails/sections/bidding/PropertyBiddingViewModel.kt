/*
 * Holds the state behind a listing's bidding section and turns it into view-ready values and
 * events. A User passed to setPropertyBidding drives the derived LiveData for visibility, icon and
 * message. The broker URL is stored next to it and is used only for tracking. The two action
 * methods read the current User and push a UiEvent onto the event channel for the fragment to
 * handle. The broker-link action also reports a GA4 click when a tracking page is configured.
 */
package se.torlenor.android.listingdetails.sections.bidding

import analytics.Ga4Tracker
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import javax.inject.Inject
import model.User
import res.R
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import text.TextResource
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyBiddingViewModel @Inject constructor(
    private val ga4tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware {

    /**
     * Backs the trackingConfigs property, which reads and writes through this holder.
     */
    private val tracker = TrackingConfigsHolder()

    sealed class UiEvent {
        data class ShowVerifiedBiddingInfo(@StringRes val messageResId: Int) : UiEvent()
        data class ShowBidding(val brokerUrl: String) : UiEvent()
    }

    private val _events = EventChannel<UiEvent>()
    val events: EventChannel<UiEvent> get() = _events

    override var trackingConfigs: TrackingConfigs
        get() = tracker.trackingConfigs
        set(value) {
            tracker.trackingConfigs = value
        }

    private val _propertyBidding = MutableLiveData<User>()
    val propertyBidding: LiveData<User> = _propertyBidding

    private val _brokerUrl = MutableLiveData<String?>()
    val brokerUrl: LiveData<String?> = _brokerUrl

    /**
     * True when either flag is set; e.g. not ongoing but verified still gives true.
     */
    val biddingActive: LiveData<Boolean> = propertyBidding.map { x ->
        x.isBiddingOngoing || x.hasVerifiedBidding
    }

    val iconResId: LiveData<Int> = propertyBidding.map { x ->
        when {
            // Verified bidding takes priority: a user with both flags gets the verified icon.
            x.hasVerifiedBidding -> R.drawable.ic_verified_bidding
            else -> R.drawable.ic_bidding_ongoing
        }
    }

    val messageText: LiveData<TextResource> = propertyBidding.map { x ->
        val resId: Int = when {
            x.hasVerifiedBidding && x.isBiddingOngoing -> {
                R.string.bidding_card_body_ongoing_verified_bidding
            }

            x.hasVerifiedBidding -> {
                R.string.bidding_card_body_verified_bidding_but_not_ongoing_bidding
            }

            else -> {
                R.string.empty
            }
        }
        TextResource.fromStringRes(resId)
    }

    fun setBrokerUrl(url: String?) {
        _brokerUrl.value = url
    }

    fun setPropertyBidding(propertyBidding: User) {
        _propertyBidding.value = propertyBidding
    }

    @VisibleForTesting
    fun getBiddingTextResId(biddingProvider: VerifiedBiddingProvider): Int {
        // Maps TRYGGABUD to its own dialog text; every other provider gets the unknown-provider
        // text.
        return when (biddingProvider) {
            VerifiedBiddingProvider.TRYGGABUD -> R.string.bidding_card_dialog_tryggabud
            else -> R.string.bidding_card_dialog_body_unknown_provider
        }
    }

    /**
     * Returns null and emits nothing until setPropertyBidding has run. If the User has no verified
     * bidding provider, it returns the User without emitting an event.
     */
    fun showVerifiedBiddingInfoEvent(): User? {
        return _propertyBidding.value?.apply {
            verifiedBiddingProvider?.let {
                _events.value = UiEvent.ShowVerifiedBiddingInfo(getBiddingTextResId(it))
            }
        }
    }

    /**
     * Both the event and the tracking require biddingUrl, and tracking also requires a page in
     * trackingConfigs. Returns the current User, or null if none is set.
     */
    fun openBrokerLink(): User? {
        return _propertyBidding.value?.apply {
            biddingUrl?.let {
                _events.value = UiEvent.ShowBidding(it)
            }
            biddingUrl?.let { brokerUrl ->
                trackingConfigs.page?.let { page ->
                    ga4tracker.trackBiddingClick(brokerUrl, this@PropertyBiddingViewModel.brokerUrl.value, page)
                }
            }
        }
    }
}
