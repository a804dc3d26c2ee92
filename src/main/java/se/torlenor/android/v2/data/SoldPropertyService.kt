/*
 * Contract for loading the details of one sold property by its id.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.PropertySoldDetails

interface SoldPropertyService {

    suspend fun getSoldPropertyDetails(id: String): PropertySoldDetails
}
