/*
 * Holds the optional filters of a search for upcoming listings as one object that Moshi converts
 * to and from JSON; every field defaults to null, so a caller can start empty and set only the
 * filters it needs.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time; most numeric filters come as Min and Max
 * pairs, and room counts are Float so fractional values fit.
 */
@JsonClass(generateAdapter = true)
data class ListingSearchUpcomingInput(
    var boundingBox: BoundingBoxInput? = null,

    var coastlineDistanceMax: Int? = null,
    var coastlineDistanceMin: Int? = null,

    var constructionYearMax: Int? = null,
    var constructionYearMin: Int? = null,

    var feeMax: Int? = null,
    var feeMin: Int? = null,

    var geometries: List<String>? = null,

    var housingFormGroups: List<HousingFormGroup>? = null,

    var keywords: String? = null,

    var landAreaMax: Int? = null,
    var landAreaMin: Int? = null,

    var livingAreaMax: Int? = null,
    var livingAreaMin: Int? = null,

    var locationIds: List<String>? = null,

    var priceMax: Int? = null,
    var priceMin: Int? = null,

    var roomsMax: Float? = null,
    var roomsMin: Float? = null,

    var squareMeterPriceMax: Int? = null,
    var squareMeterPriceMin: Int? = null,

    var waterDistanceMax: Int? = null,
    var waterDistanceMin: Int? = null,
)
