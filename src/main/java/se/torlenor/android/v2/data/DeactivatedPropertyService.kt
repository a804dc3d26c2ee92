/*
 * Contract for loading a deactivated property's details; the similar sold limit defaults to 10,
 * and implementations inherit that default.
 */
package se.torlenor.android.v2.data

import se.torlenor.android.v2.model.PropertyDeactivatedDetails

interface DeactivatedPropertyService {
    suspend fun getDeactivatedPropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int = 10,
    ): PropertyDeactivatedDetails?
}
