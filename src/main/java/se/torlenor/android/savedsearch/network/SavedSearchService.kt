/*
 * Declares the saved-search operations as suspend functions: paged listing, fetch by id, create,
 * update and delete. Reads return the app's models, while writes return Apollo-generated payload
 * types, so implementations are tied to those generated classes.
 */
package se.torlenor.android.savedsearch.network

import se.torlenor.android.apollo.CreateLegacySavedSearchMutation
import se.torlenor.android.apollo.DeleteLegacySavedSearchMutation
import se.torlenor.android.apollo.UpdateLegacySavedSearchMutation
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.models.SavedSearches

interface SavedSearchService {

    suspend fun getSavedSearches(limit: Int, offset: Int): SavedSearches?

    suspend fun getSavedSearch(savedSearchId: String): SavedSearch?

    suspend fun createSavedSearch(
        search: ListingSearchInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean
    ): CreateLegacySavedSearchMutation.CreateLegacySavedSearch

    /**
     * Update takes the full set of fields, including the search, along with the id of the saved
     * search to change.
     */
    suspend fun updateSavedSearch(
        savedSearchId: String,
        search: ListingSearchInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean
    ): UpdateLegacySavedSearchMutation.UpdateLegacySavedSearch

    suspend fun deleteSavedSearch(savedSearchId: String): DeleteLegacySavedSearchMutation.DeleteLegacySavedSearch
}
