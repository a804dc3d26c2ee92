/*
 * One page of legacy saved searches, with its limit, offset and overall total.
 */
package se.torlenor.android.savedsearch.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacySavedSearchesResult(
    val limit: Int,
    val offset: Int,
    val savedSearches: List<LegacySavedSearch>,
    val total: Int
)
