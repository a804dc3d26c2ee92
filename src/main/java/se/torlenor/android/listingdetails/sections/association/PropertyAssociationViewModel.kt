/*
 * Holds the latest association result and derives the section's display state from it: label/value
 * rows and two visibility flags, recomputed whenever setResult replaces the value. Link methods
 * read the current result, report the click to the GA4 tracker when the tracking configs have a
 * page, then emit an OpenInAppBrowser event for the fragment to act on. Tracking configs live in a
 * holder and must be set before clicks are tracked.
 */
package se.torlenor.android.listingdetails.sections.association

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventChannel
import javax.inject.Inject
import listing.Ga4Tracker
import model.AssociationResult
import resources.R
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import unnamed.TextValue
import text.TextValues
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyAssociationViewModel @Inject constructor(
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware {

    sealed class Event {

        data class OpenInAppBrowser(val url: String) : Event()
    }

    private val trackingConfigs: TrackingConfigsHolder = TrackingConfigsHolder()
    val events: EventChannel<Event> = EventChannel()

    override fun setTrackingConfigs(configs: TrackingConfigs) = trackingConfigs.set(configs)
    override fun getTrackingConfigs(): TrackingConfigs = trackingConfigs.get()

    private val resultData: MutableLiveData<AssociationResult> = MutableLiveData()
    val result: LiveData<AssociationResult> = resultData

    /**
     * Row order is total units, registration date, then status. With totalUnits 12 there are three
     * rows and the first value is "12". With totalUnits null only the last two rows appear. With
     * no association the list is empty.
     */
    val statusItems: LiveData<List<Pair<TextValue, TextValue>>> = result.map {
        val items = mutableListOf<Pair<TextValue, TextValue>>()

        val association = it.association
        if (association != null) {
            if (association.totalUnits != null) {
                items.add(
                    TextValues.fromResource(R.string.association_total_unit) to
                        TextValues.fromText(association.totalUnits.toString())
                )
            }

            items.add(
                TextValues.fromResource(R.string.association_registered_at) to
                    TextValues.fromText(association.registeredAt.toString())
            )

            items.add(
                TextValues.fromResource(R.string.association_status) to getStatusLabel(association.isPure)
            )
        }

        items
    }

    val hasAssociation: LiveData<Boolean> = result.map { it.association != null }

    /**
     * Can be false while hasAssociation is true, when an association has no id.
     */
    val hasDetails: LiveData<Boolean> = result.map { it.association?.associationId != null }

    fun openPrimaryLink() {
        // Does nothing if no result has been set, the association is absent or it has no primary
        // url.
        result.value?.association?.primaryUrl?.let { url ->
            getTrackingConfigs().page?.let { ga4Tracker.trackPrimaryLinkClick(url, it) }
            events.value = Event.OpenInAppBrowser(url)
        }
    }

    fun openSecondaryLink() {
        result.value?.association?.secondaryUrl?.let { url ->
            getTrackingConfigs().page?.let { ga4Tracker.trackSecondaryLinkClick(url, it) }
            events.value = Event.OpenInAppBrowser(url)
        }
    }

    fun setResult(result: AssociationResult) {
        // Assigning value requires the main thread; the mapped LiveData fields update from here.
        resultData.value = result
    }

    @VisibleForTesting
    fun getStatusLabel(isPure: Boolean): TextValue {
        return TextValues.fromResource(
            if (isPure) {
                R.string.association_status_pure_true
            } else {
                R.string.association_status_pure_false
            }
        )
    }
}
