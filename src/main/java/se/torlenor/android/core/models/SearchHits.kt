/*
 * Pairs a hit count with the SearchType it was counted for.
 */
package se.torlenor.android.core.models

import se.torlenor.android.domain.deprecated.core.models.SearchType

data class SearchHits(val hitsCount: Int, val searchType: SearchType)
