/*
 * Mutable location data for a map. Only latitude and longitude are required; the other fields
 * default to null, and hasInformationBox defaults to false.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.dtos.HousingForm

data class ProjectMap(
    var latitude: Double,
    var longitude: Double,
    var address: String? = null,
    var housingForm: HousingForm? = null,
    var location: String? = null,
    var waterDistance: String? = null,
    var coastlineDistance: String? = null,
    var hasInformationBox: Boolean = false,
)
