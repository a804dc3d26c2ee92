/*
 * Contract for loading details of a property deactivated before its open house, with the similar
 * sold limit defaulting to 10.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails

interface DeactivatedBeforeOpenhousePropertyService {
    suspend fun getDeactivatedBeforeOpenhousePropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int = 10,
    ): PropertyDeactivatedBeforeOpenHouseDetails?
}
