/*
 * Keeps the current PropertyBidding and derives from it everything the bidding card shows:
 * visibility, icon, body text, and one-shot events for the fragment. updateData stores the
 * bidding, and the mapped LiveData recompute from it. The two click handlers read the latest
 * value, emit an event only when the field they need is present, record an analytics event, and
 * return the bidding. Tracking configs are delegated to an internal TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.bidding

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.PropertyBidding
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyBiddingViewModel @Inject constructor(
    private val tracker: PropertyBiddingTracker
) : ViewModel(), TrackingViewModel {
    private val trackingViewModelImpl = TrackingViewModelImpl()
    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(configs) {
            trackingViewModelImpl.trackingConfigs = configs
        }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }

    /**
     * Events travel through LiveEvent so the fragment acts on each dialog or URL request once.
     */
    abstract class Event {
        data class ShowVerifiedBiddingInfo(@StringRes val messageResId: Int) : Event()
        data class ShowBidding(val brokerUrl: String) : Event()
    }

    var event = LiveEvent<Event>()
    private val _bidding = MutableLiveData<PropertyBidding>()

    val bidding: LiveData<PropertyBidding> get() = _bidding

    /**
     * Visible when either flag is true; a bidding that is neither ongoing nor verified hides the
     * section. No value is emitted until updateData has run once.
     */
    val isSectionVisible: LiveData<Boolean> = _bidding.map {
        it.isOngoingBidding || it.isVerifiedBidding
    }

    val biddingCardIcon: LiveData<Int> = _bidding.map {
        // Verified takes precedence: a bidding that is both verified and ongoing gets the verified
        // icon.
        if (it.isVerifiedBidding) {
            R.drawable.ic_verified_bidding
        } else {
            R.drawable.ic_bidding_ongoing
        }
    }

    val biddingCardBody: LiveData<StringResource> = _bidding.map {
        // Three cases: verified and ongoing gives the ongoing-verified text; verified only gives
        // the not-ongoing text; ongoing but not verified, or neither, falls to R.string.empty.
        val body = when {
            it.isVerifiedBidding && it.isOngoingBidding -> StringResource.fromResId(R.string.bidding_card_body_ongoing_verified_bidding)
            it.isVerifiedBidding -> StringResource.fromResId(R.string.bidding_card_body_verified_bidding_but_not_ongoing_bidding)
            else -> StringResource.fromResId(R.string.empty)
        }
        body
    }

    @VisibleForTesting
    fun getInfoDialogMessage(provider: VerifiedBiddingProvider): Int {
        // Only TRYGGABUD has its own message, and every other provider value maps to the
        // unknown-provider text.
        return when (provider) {
            VerifiedBiddingProvider.TRYGGABUD -> R.string.bidding_card_dialog_tryggabud
            else -> R.string.bidding_card_dialog_body_unknown_provider
        }
    }

    fun onVerifiedBiddingInfoClicked(): PropertyBidding? {
        // Returns null without tracking when no bidding has been set. When biddingProvider is
        // null, no dialog event is sent, but the click is still tracked.
        val bidding = this.bidding.value ?: return null
        bidding.biddingProvider?.let {
            event.value = Event.ShowVerifiedBiddingInfo(getInfoDialogMessage(it))
        }

        tracker.trackVerifiedBiddingInfoClicked(trackingConfigs)
        return bidding
    }

    fun showBidding(): PropertyBidding? {
        // Same pattern as the info click: with no brokerUrl, no event is emitted, but the click is
        // still tracked.
        val bidding = this.bidding.value ?: return null
        bidding.brokerUrl?.let {
            event.value = Event.ShowBidding(it)
        }

        tracker.trackShowBiddingClicked(trackingConfigs)
        return bidding
    }

    fun updateData(result: PropertyBidding) {
        // This is a main-thread assignment, and it triggers every mapped LiveData above.
        _bidding.value = result
    }
}
