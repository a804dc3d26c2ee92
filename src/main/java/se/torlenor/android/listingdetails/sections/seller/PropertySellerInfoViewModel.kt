/*
 * Keeps the current seller info and derives whether visits should be shown. openSellerPage turns
 * the stored info into an OpenSellerPage event, which the fragment observes and handles.
 * trackSellerLink forwards link clicks to GA4 only when a tracking page is configured.
 */
package se.torlenor.android.listingdetails.sections.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import dagger.hilt.android.lifecycle.HiltViewModel

import et.EventChannel

import javax.inject.Inject

import unnamed.SellerInfo

import uv.Ga4LinkTracker

import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class PropertySellerInfoViewModel @Inject constructor(
    private val ga4Tracker: Ga4LinkTracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutableSellerInfo = MutableLiveData<SellerInfo?>()
    val sellerInfo: LiveData<SellerInfo?> = mutableSellerInfo

    val events = EventChannel<Event>()

    /**
     * A null info maps to true, because null is not equal to -1; only a visits value of exactly -1
     * maps to false.
     */
    val hasVisits: LiveData<Boolean> = sellerInfo.map { it?.visits != -1 }

    fun setSellerInfo(result: SellerInfo) {
        mutableSellerInfo.value = result
    }

    fun openSellerPage() {
        // Does nothing until seller info has been set.
        sellerInfo.value?.let {
            events.value = Event.OpenSellerPage(it.propertyId)
        }
    }

    fun trackSellerLink(linkUrl: String, linkName: String) {
        // Without a configured page, the click is silently not tracked.
        trackingConfigs.page?.let { page ->
            ga4Tracker.trackLinkClick(linkUrl, linkName, page)
        }
    }

    /**
     * Being sealed lets the fragment's when cover every event type without an else branch.
     */
    sealed class Event {
        data class OpenSellerPage(val propertyId: String): Event()
    }
}
