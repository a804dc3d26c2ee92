/*
 * Builds search-result metadata from a SearchListings response: paging numbers, ad-targeting JSON,
 * map tile URLs via TileUrlsModelMapper, and the viewport corners. A null SearchListings yields a
 * default PropertySearchResultMeta.
 */
package se.torlenor.android.core.modelmappers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.SearchListings
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.search.network.SearchPropertiesResponse

class PropertySearchResultMetaModelMapper @Inject constructor(
    val tileUrlsModelMapper: TileUrlsModelMapper
) {

    /**
     * The order is north-east latitude, north-east longitude, south-west latitude, south-west
     * longitude. A null viewport gives an empty list.
     */
    fun toViewportList(viewport: BoundingBox?): ArrayList<Double> {
        val viewportList = ArrayList<Double>()
        viewport?.apply {
            viewportList.add(northEast.lat)
            viewportList.add(northEast.long)
            viewportList.add(southWest.lat)
            viewportList.add(southWest.long)
        }

        return viewportList
    }

    /**
     * Null, empty and syntactically invalid strings all produce an empty JsonObject.
     */
    fun parseAdTargeting(adTargeting: String?): JsonObject {
        if (adTargeting.isNullOrEmpty()) {
            return JsonObject()
        }

        return try {
            JsonParser.parseString(adTargeting).asJsonObject
        } catch (e: JsonSyntaxException) {
            JsonObject()
        }
    }

    // FIXME: Move this logic elsewhere, Mapper should not do this many transformations...
    fun map(searchListings: SearchListings?): PropertySearchResultMeta {
        return searchListings?.run {
            // Pages are 1-based: offset 40 with limit 20 gives page 3, and a total of zero gives
            // page 0. totalPages rounds up: total 45 with limit 20 gives 2 + 1 = 3.
            val currentPage = if (total == 0) 0 else offset / limit + 1
            val totalPages = total / limit + if (total % limit != 0) 1 else 0

            PropertySearchResultMeta(
                currentPage,
                total,
                totalPages,
                parseAdTargeting(adTargeting),
                tileUrlsModelMapper.map(tiles),
                toViewportList(viewport)
            )
        } ?: PropertySearchResultMeta()
    }

    /**
     * Only the metadata is filled in; properties is always set to a new empty list.
     */
    fun map(response: SearchPropertiesResponse): PropertySearchResult =
        PropertySearchResult().apply {
            searchResultMeta = map(response.searchListings)
            properties = ArrayList()
        }
}
