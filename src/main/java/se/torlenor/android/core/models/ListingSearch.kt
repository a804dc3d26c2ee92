/*
 * Holds a listing search query as an immutable, serializable value. Every filter defaults to null
 * or an empty list, so a filter is set only when passed explicitly.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each property by its Kotlin name, and with kotlinx Json's default
 * settings, properties left at their default are omitted from the output. Flag-like fields such as
 * balcony or elevator stay raw strings, and each Min and Max pair is stored independently as
 * given.
 */
@Serializable
data class ListingSearch(
    val boundingBox: BoundingBoxInput? = null,
    val openHouseWithin: String? = null,
    val housingFormGroups: List<HousingFormGroup> = emptyList(),
    val locationIds: List<String> = emptyList(),
    val locations: List<Location> = emptyList(),
    val keywords: String? = null,
    val geoTiles: List<String> = emptyList(),
    val geometries: List<String> = emptyList(),
    val coastlineDistanceMax: Int? = null,
    val coastlineDistanceMin: Int? = null,
    val constructionYearMax: Int? = null,
    val constructionYearMin: Int? = null,
    val feeMax: Int? = null,
    val feeMin: Int? = null,
    val landAreaMax: Int? = null,
    val landAreaMin: Int? = null,
    val livingAreaMax: Int? = null,
    val livingAreaMin: Int? = null,
    val priceMax: Int? = null,
    val priceMin: Int? = null,
    val roomsMax: Float? = null,
    val roomsMin: Float? = null,
    val squareMeterPriceMax: Int? = null,
    val squareMeterPriceMin: Int? = null,
    val waterDistanceMax: Int? = null,
    val waterDistanceMin: Int? = null,
    val upcoming: String? = null,
    val newConstruction: String? = null,
    val deactivatedBeforeOpenHouse: String? = null,
    val publishedSince: String? = null,
    val expandLocationsDistance: String? = null,
    val foreclosure: String? = null,
    val biddingStarted: String? = null,
    val balcony: String? = null,
    val elevator: String? = null,
    val owned: String? = null,
    val floor: String? = null
)
