/*
 * Loads details for one sold property and exposes them as LiveData, along with three flags for
 * loading, success and error. initialize stores the id and source and starts a fetch. The fetch
 * sets the loading state at once, runs the service call in viewModelScope and ends in onSuccess or
 * onError. retry reuses the stored id, so it depends on initialize having run first.
 */
package se.torlenor.android.v2.pages.sold

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.v2.FragmentArguments
import se.torlenor.android.v2.data.SoldPropertyService
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.tracking.SoldPropertyDetailsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@HiltViewModel
class PropertySoldDetailsViewModel @Inject constructor(
    private val soldPropertyService: SoldPropertyService,
    private val tracker: SoldPropertyDetailsTracker,
) : ViewModel() {

    /**
     * Empty until initialize; calling retry before that fetches with an empty id.
     */
    private var propertyId = ""
    @VisibleForTesting
    val _details = MutableLiveData<PropertySoldDetails>()
    private var propertySource = PropertyDetailsSource.UNKNOWN


    val details: LiveData<PropertySoldDetails> = _details
    var isError = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    var isSuccess = MutableLiveData(false)

    val trackingConfigs: TrackingConfigs = tracker.trackingConfigs
    fun initialize(args: FragmentArguments) {
        propertyId = args.propertyId
        // A null source from the arguments falls back to UNKNOWN.
        propertySource = args.propertyDetailsSource ?: PropertyDetailsSource.UNKNOWN
        fetchPropertyDetails(propertyId)
    }

    fun trackScreenView() {
        // Does nothing while no details have arrived, e.g. when onResume runs before the first
        // load completes.
        _details.value?.let { tracker.trackScreenView(it) }
    }

    @VisibleForTesting
    fun fetchPropertyDetails(propertyId: String) {
        onLoading()

        // The coroutine resumes on the main thread, which the direct value assignments in
        // onSuccess and onError require.
        viewModelScope.launch {
            // Any exception from the service goes to onError instead of escaping the coroutine.
            runCatching {
                soldPropertyService.getSoldPropertyDetails(propertyId)
            }
                .onSuccess { onSuccess(it) }
                .onFailure { onError(it) }
        }
    }

    fun retry() {
        fetchPropertyDetails(propertyId)
    }

    /** Set success states */
    @VisibleForTesting
    fun onSuccess(data: PropertySoldDetails) {
        _details.value = data
        isLoading.value = false
        isSuccess.value = true
        isError.value = false
    }

    @VisibleForTesting
    fun onLoading() {
        // After each state change exactly one of the three flags is true.
        isLoading.value = true
        isSuccess.value = false
        isError.value = false
    }

    @VisibleForTesting
    fun onError(error: Throwable) {
        // Leaves _details untouched, so data from an earlier successful load stays published after
        // a failed retry.
        isLoading.value = false
        isSuccess.value = false
        isError.value = true
    }
}
