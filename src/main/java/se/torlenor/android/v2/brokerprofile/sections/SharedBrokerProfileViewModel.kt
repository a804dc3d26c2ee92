/*
 * Holds broker profile data for every section of the screen. updateData splits one
 * BrokerProfileDetails into separate LiveData streams for info, for-sale, upcoming and sold
 * listings and the agency name. updateTrackingConfigs publishes the tracking configs on their own
 * stream. Each stream is exposed read-only over a private mutable backing field, so only these two
 * methods write to them.
 */
package se.torlenor.android.v2.brokerprofile.sections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class SharedBrokerProfileViewModel: ViewModel() {

    /**
     * Mutable backing fields; the public LiveData below refer to these same objects, typed
     * read-only.
     */
    private val infoData = MutableLiveData<BrokerProfileInfo>()
    private val forSaleData = MutableLiveData<PropertyListingItems>()
    private val upcomingData = MutableLiveData<PropertyListingItems>()
    private val soldData = MutableLiveData<SoldListingItems>()
    private val brokerAgencyNameData = MutableLiveData<String>()

    val info: LiveData<BrokerProfileInfo> = infoData
    val forSaleListings: LiveData<PropertyListingItems> = forSaleData
    val upcomingListings: LiveData<PropertyListingItems> = upcomingData
    val soldListings: LiveData<SoldListingItems> = soldData
    val brokerAgencyName: LiveData<String> = brokerAgencyNameData

    private val trackingConfigsData = MutableLiveData<TrackingConfigs>()
    val trackingConfigs: LiveData<TrackingConfigs> = trackingConfigsData

    /**
     * Uses .value, so it must be called on the main thread; LiveData notifies observers of every
     * stream on each call, even when a value is unchanged.
     */
    fun updateData(data: BrokerProfileDetails) {
        infoData.value = data.brokerProfileInfo
        forSaleData.value = data.forSaleListings
        upcomingData.value = data.upcomingListings
        soldData.value = data.soldListings
        // Null when the info or its primary agency is missing; observers then receive null, which
        // the for-sale fragment skips.
        brokerAgencyNameData.value = data.brokerProfileInfo?.primaryBrokerAgency?.name
    }

    fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingConfigsData.value = configs
    }
}
