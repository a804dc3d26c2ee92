/*
 * Carries the media, broker agency and location data for one property. Every field has a default,
 * so the class can be built with no arguments.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.domain.dtos.HousingForm

/**
 * Only housingForm, coordinates and location are var and can be set after construction; every
 * other field is fixed once built.
 */
data class PropertyMedia(
    val propertyId: String = "",
    val brokerAgencyName: String? = "",
    val brokerAgencyWebsite: String? = "",
    val brokerAgencyFirmLogoUrl: String? = "",
    val watchSoldPrice: Boolean? = false,
    val threeDUrl: String? = null,
    val videoUrl: String? = null,
    val endedStreamUrl: String? = null,
    val floorPlanImage: Boolean = false,
    val address: String? = "",
    var housingForm: HousingForm? = null,
    var coordinates: GraphCoordinates? = null,
    var location: String? = null
)
