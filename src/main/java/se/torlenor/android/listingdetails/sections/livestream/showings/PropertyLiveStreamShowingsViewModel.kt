/*
 * Holds the showings, wrapped as ShowingItem, and the latest showing info, which the data-bound
 * layout and the fragment's summary action read; hasShowings is derived from the items.
 */
package se.torlenor.android.listingdetails.sections.livestream.showings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import items.ShowingItem
import javax.inject.Inject
import se.torlenor.android.listingdetails.model.PropertyShowingInfo
import se.torlenor.android.listingdetails.ui.Showing
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyLiveStreamShowingsViewModel @Inject constructor() :
    ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutableShowingItems = MutableLiveData<List<ShowingItem>>()
    val showingItems: LiveData<List<ShowingItem>> = mutableShowingItems

    private val mutableShowingInfo = MutableLiveData<PropertyShowingInfo>()
    val showingInfo: LiveData<PropertyShowingInfo> = mutableShowingInfo

    /**
     * Has no value until setShowings first runs; an empty list maps to false.
     */
    val hasShowings: LiveData<Boolean> =
        showingItems.map { it.isNotEmpty() }

    fun postShowingInfo(result: PropertyShowingInfo) {
        mutableShowingInfo.p(result)
    }

    fun setShowings(result: List<Showing>) {
        // setValue must run on the main thread; each call replaces the whole list.
        mutableShowingItems.setValue(result.map(::ShowingItem))
    }
}
