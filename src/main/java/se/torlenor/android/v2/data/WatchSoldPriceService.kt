/*
 * Contract for registering a sold-price watch on a property and returning the errors reported for
 * it; email and phone may be null.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.apollo.WatchSoldPriceMutation
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType

interface WatchSoldPriceService {

    suspend fun watchSoldPrice(
        propertyId: String,
        email: String?,
        phone: String?,
        deliveryType: SellingPriceWatcherDeliveryType,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean,
        newsletterSignup: Boolean
    ): List<WatchSoldPriceMutation.Error>

}
