/*
 * Holds the top-listing value for the section and turns it into a link event on request.
 * postResult stores the value, and publishCurrentResult copies it into link, whose observers open
 * the page.
 */
package se.torlenor.android.listingdetails.sections.toplistingpromotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import aw.Ga4Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import et.EventChannel
import javax.inject.Inject
import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class PropertyTopListingPromotionViewModel @Inject constructor(
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    /**
     * Written only through postResult and exposed read-only as resultLiveData.
     */
    private val result: MutableLiveData<String> = MutableLiveData()
    val resultLiveData: LiveData<String> = result

    private val link: EventChannel<String> = EventChannel()
    val linkLiveData: LiveData<String> = link

    fun publishCurrentResult() {
        // Does nothing until postResult has set a value.
        resultLiveData.value?.let { link.value = it }
    }

    fun postResult(newResult: String) {
        result.value = newResult
    }

    fun trackLink(linkPath: String, linkName: String) {
        // Nothing is tracked when trackingConfigs has no page.
        trackingConfigs.page?.let { page ->
            ga4Tracker.trackSpecificLink(
                linkPage = linkPath,
                linkText = linkName,
                page = page,
            )
        }
    }
}
