/*
 * Carries search paging counts plus optional map data, with null-tolerant accessors for tile URLs
 * and the bounding box.
 */
package se.torlenor.android.domain.deprecated.core.models

import com.google.gson.JsonObject

@Suppress("unused")
data class PropertySearchResultMeta(
    var currentPage: Int = 0,
    var totalEntries: Int = 0,
    var totalPages: Int = 0,
    var targeting: JsonObject? = null,
    val tileUrls: TileUrls? = null,
    val boundingBox: ArrayList<Double>? = null) {

    /**
     * Falls back to a default-constructed TileUrls so callers don't need to handle null.
     */
    val safeTileUrls: TileUrls
        get() = tileUrls ?: TileUrls()

    /**
     * True only for exactly four values; a null list compares as null and yields false.
     */
    val isValidBoundingBox: Boolean
        get() = boundingBox?.size == 4
}
