/*
 * Holds a property's map coordinates and location details, with optional water and coastline
 * distance text.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.dtos.HousingForm

/**
 * Only latitude and longitude must be passed; every other field has a default.
 */
data class PropertyMap(
    val propertyId: String = "",
    val latitude: Double,
    val longitude: Double,
    val address: String? = null,
    val housingForm: HousingForm? = null,
    val location: String? = null,
    val waterDistance: String? = "",
    val coastlineDistance: String? = "",
    val hasInformationBox: Boolean? = false,
)
