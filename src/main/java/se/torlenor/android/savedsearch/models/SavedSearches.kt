/*
 * Holds one page of saved searches with its limit, offset and total; the defaults give an empty
 * page.
 */
package se.torlenor.android.savedsearch.models

import se.torlenor.android.domain.deprecated.core.models.Model

data class SavedSearches(
    val limit : Int = 0,
    val offset : Int = 0,
    val total : Int = 0,
    val savedSearches : List<SavedSearch> = listOf()) : Model
