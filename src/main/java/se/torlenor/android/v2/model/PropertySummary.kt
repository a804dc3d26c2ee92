/*
 * Groups a listing's summary values, mostly preformatted strings, into one immutable data class.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphAmenity
import se.torlenor.android.domain.dtos.HousingForm

/**
 * Only tenure is required; living area, land area, construction year, fee and running cost default
 * to empty strings and room count to 0.0, so a missing value may arrive as null or empty.
 */
data class PropertySummary(
    val housingForm: HousingForm? = null,
    val askingPrice: String? = null,
    val priceChange: String? = null,
    val formattedPriceChangePercent: String? = null,
    val formattedLivingArea: String? = "",
    val formattedLandArea: String? = "",
    val formattedSupplementalArea: String? = null,
    val formattedFloor: String? = null,
    val tenure: String,
    val propertyCount: Int = 0,
    val numberOfRooms: Double? = 0.0,
    val constructionYear: String? = "",
    val relevantAmenities: List<GraphAmenity>? = emptyList(),
    val housingCooperative: String? = null,
    val fee: String? = "",
    val runningCost: String? = "",
    val yearlyArendeeFee: String? = null,
    val yearlyLeaseFee: String?  = null,
    val squareMeterPrice: String? = null
)
