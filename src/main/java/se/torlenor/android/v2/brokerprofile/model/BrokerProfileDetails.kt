/*
 * Holds a broker's profile info together with for-sale, upcoming and sold listing collections;
 * every field has a default, so BrokerProfileDetails() builds an empty instance with null info.
 */
package se.torlenor.android.v2.brokerprofile.model

import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems

data class BrokerProfileDetails(
        val brokerProfileInfo: BrokerProfileInfo? = null,
        val forSaleListings: PropertyListingItems = PropertyListingItems(),
        val upcomingListings: PropertyListingItems = PropertyListingItems(),
        val soldListings: SoldListingItems = SoldListingItems()
)
