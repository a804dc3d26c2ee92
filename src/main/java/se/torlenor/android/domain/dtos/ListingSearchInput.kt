/*
 * Holds the filters for a listing search as one object that Moshi can turn into JSON: a bounding
 * box, location and keyword filters, paired min/max ranges (rooms as Float, the rest as Int) and
 * string-valued date or flag filters. Every field is a nullable var defaulting to null, so a
 * caller can start empty and set only the filters it needs.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's JSON adapter by code generation instead of reflection, so the property
 * names below serve as the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ListingSearchInput(
    var boundingBox: BoundingBoxInput? = null,
    var openHouseWithin: String? = null,

    var housingFormGroups: List<HousingFormGroup>? = null,
    var locationIds: List<String>? = null,
    var keywords: String? = null,
    var geometries: List<String>? = null,

    var coastlineDistanceMax: Int? = null,
    var coastlineDistanceMin: Int? = null,
    var constructionYearMax: Int? = null,
    var constructionYearMin: Int? = null,
    var feeMax: Int? = null,
    var feeMin: Int? = null,
    var landAreaMax: Int? = null,
    var landAreaMin: Int? = null,
    var livingAreaMax: Int? = null,
    var livingAreaMin: Int? = null,
    var priceMax: Int? = null,
    var priceMin: Int? = null,
    var roomsMax: Float? = null,
    var roomsMin: Float? = null,
    var squareMeterPriceMax: Int? = null,
    var squareMeterPriceMin: Int? = null,
    var waterDistanceMax: Int? = null,
    var waterDistanceMin: Int? = null,

    var upcoming: String? = null,
    var newConstruction: String? = null,
    var deactivatedBeforeOpenHouse: String? = null,
    var publishedSince: String? = null,
    var soldSince: String? = null,
)
