/*
 * Holds one property association and derives the section's detail rows, visibility flags and
 * browser-opening events from it. updateData is the only writer; associationInfo, isSectionVisible
 * and isRatingVisible are map transformations that recompute from each new value while observed.
 * The two button handlers read the current value, return quietly when the needed URL is missing,
 * and otherwise track the click and then emit an OpenInAppBrowser event.
 */
package se.torlenor.android.v2.sections.association

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.common.ui.text.toStringResource
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.PropertyAssociation
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyAssociationViewModel @Inject constructor(
    private val tracker: PropertyAssociationTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutableAssociation = MutableLiveData<PropertyAssociation>()
    val association: LiveData<PropertyAssociation> = mutableAssociation

    val associationInfo: LiveData<List<Pair<StringResource, StringResource>>> =
        association.map { buildAssociationInfo(it) }

    /**
     * Button handlers post OpenInAppBrowser values here for the view to act on.
     */
    var event: LiveEvent<Event> = LiveEvent()

    fun onAssociationBuyButtonClicked() {
        // Returns before tracking when there is no association, cooperative or analysis URL, so a
        // click with nothing to open is not tracked.
        val url = mutableAssociation.value?.housingCooperative?.allabrfAnalysisUrl ?: return
        tracker.trackBuyButtonClicked(trackingConfigs)
        event.value = Event.OpenInAppBrowser(url)

    }

    fun onAssociationMoreButtonClicked() {
        val url = mutableAssociation.value?.housingCooperative?.allabrfUrl ?: return
        tracker.trackMoreButtonClicked(trackingConfigs)
        event.value = Event.OpenInAppBrowser(url)
    }

    fun updateData(result: PropertyAssociation) {
        mutableAssociation.value = result
    }

    /**
     * Rows are label/value pairs in a fixed order: total units, registration date, status. An
     * association without a cooperative yields an empty list; with totalUnits null the list has
     * two rows.
     */
    private fun buildAssociationInfo(association: PropertyAssociation): List<Pair<StringResource, StringResource>> {
        val list = mutableListOf<Pair<StringResource, StringResource>>()
        association.housingCooperative?.run {
            totalUnits?.let {
                list +=
                    Pair(
                        R.string.association_total_unit.toStringResource(),
                        totalUnits.toString().toStringResource()
                    )
            }
            // Unlike total units, this row is added without a null check, using the toString form
            // of registeredAt.
            list +=
                Pair(
                    R.string.association_registered_at.toStringResource(),
                    registeredAt.toString().toStringResource()
                )
            list +=
                Pair(
                    R.string.association_status.toStringResource(),
                    getAssociationStatus(isPure)
                )
        }
        return list
    }

    /**
     * Shown exactly when a cooperative is present, independent of which of its fields are set.
     */
    val isSectionVisible: LiveData<Boolean> = association.map { hasHousingCooperative(it) }
    val isRatingVisible: LiveData<Boolean> = association.map { hasRating(it) }

    /**
     * True only when a cooperative exists and its rating is non-null; a missing cooperative falls
     * through to false.
     */
    private fun hasRating(association: PropertyAssociation): Boolean {
        association.housingCooperative?.run {
            if (rating != null) return true
        }
        return false
    }

    private fun hasHousingCooperative(association: PropertyAssociation): Boolean {
        association.housingCooperative ?: return false
        return true
    }

    /**
     * Maps isPure to one of two string resources for the status row.
     */
    @VisibleForTesting
    fun getAssociationStatus(isPure: Boolean): StringResource {
        return if (isPure)
            R.string.association_status_pure_true.toStringResource()
        else
            R.string.association_status_pure_false.toStringResource()
    }

    sealed class Event {
        data class OpenInAppBrowser(val url: String) : Event()
    }
}
