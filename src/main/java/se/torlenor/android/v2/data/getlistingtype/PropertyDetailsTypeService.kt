/*
 * Contract for resolving which ListingPageType a property id belongs to.
 */
package se.torlenor.android.v2.data.getlistingtype

import se.torlenor.android.domain.propertydetails.ListingPageType

interface PropertyDetailsTypeService {

    suspend fun getPropertyDetailsType(propertyId: String): ListingPageType
}
