/*
 * One page of saved searches with its limit, offset and total; every field has a default.
 */
package se.torlenor.android.domain.dtos

data class SavedSearches(val limit: Int = 0, val offset: Int = 0, val total: Int = 0, val savedSearches: List<SavedSearch> = listOf())
