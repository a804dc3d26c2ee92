/*
 * Implements the saved-search service over GraphQL with an Apollo client. Each method builds one
 * generated query or mutation, suspends on await for the response, and reads a single field out of
 * the response data. Reads are mapped into the app's SavedSearch models through the toDto
 * extensions, while writes hand back the generated mutation payload types as they are. Every
 * method follows the same error path: a missing data field throws IllegalStateException, and an
 * ApolloException from the call is replaced by a plain Exception.
 */
package se.torlenor.android.savedsearch.network

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.CreateLegacySavedSearchMutation
import se.torlenor.android.apollo.DeleteLegacySavedSearchMutation
import se.torlenor.android.apollo.GetLegacySavedSearchByIdQuery
import se.torlenor.android.apollo.GetLegacySavedSearchesQuery
import se.torlenor.android.apollo.UpdateLegacySavedSearchMutation
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.common.extensions.graph.toDtoSavedSearch
import se.torlenor.android.common.extensions.graph.toDtoSavedSearches
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.models.SavedSearches

class SavedSearchGraphService(private val apolloClient: ApolloClient) :
    SavedSearchService {

    /**
     * limit and offset go straight into the query for paging, with no range check here; for
     * example, limit 20 with offset 40 asks for the third page of twenty.
     */
    override suspend fun getSavedSearches(limit: Int, offset: Int): SavedSearches? {
        try {
            val legacySavedSearchesCall =
                apolloClient.query(GetLegacySavedSearchesQuery(limit, offset))
            val query = legacySavedSearchesCall.await()

            // The safe-call chain turns any null step (no data, no user, no list or a null
            // mapping) into the throw, so this method never returns null despite its nullable
            // return type.
            return query.data?.me?.legacySavedSearches?.toDtoSavedSearches()
                ?: run { throw IllegalStateException("Could parse get saved searches response") }
        } catch (e: ApolloException) {
            // Only ApolloException is caught, so the IllegalStateException above escapes
            // unchanged, and the new Exception is built from a fixed message alone.
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun getSavedSearch(savedSearchId: String): SavedSearch? {
        try {
            val legacySavedSearchByIdCall =
                apolloClient.query(GetLegacySavedSearchByIdQuery(savedSearchId))
            val query = legacySavedSearchByIdCall.await()

            val savedSearch = query.data?.legacySavedSearch?.toDtoSavedSearch()

            // Same rule as the list call: a null data block or a null item raises instead of
            // returning null.
            return savedSearch ?: throw IllegalStateException("Could parse get saved search response")
        } catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun createSavedSearch(
        search: ListingSearchInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean
    ): CreateLegacySavedSearchMutation.CreateLegacySavedSearch {
        try {
            val createLegacySavedSearchCall =
                apolloClient.mutate(
                    CreateLegacySavedSearchMutation(search, name, notifyByEmail, notifyByPush)
                )
            val mutation = createLegacySavedSearchCall.await()

            // The payload is returned as the generated type, without the model mapping that the
            // read methods apply.
            val createSearchResponse = mutation.data?.createLegacySavedSearch

            return createSearchResponse ?: run {
                throw IllegalStateException("Could parse create saved search response")
            }
        } catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun deleteSavedSearch(savedSearchId: String): DeleteLegacySavedSearchMutation.DeleteLegacySavedSearch {
        try {
            val deleteLegacySavedSearchCall =
                apolloClient.mutate(DeleteLegacySavedSearchMutation(savedSearchId))
            val mutation = deleteLegacySavedSearchCall.await()

            val deleteSearchResponse = mutation.data?.deleteLegacySavedSearch

            return deleteSearchResponse ?: run {
                throw IllegalStateException("Could parse delete saved search response")
            }
        } catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }

    override suspend fun updateSavedSearch(
        savedSearchId: String,
        search: ListingSearchInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean
    ): UpdateLegacySavedSearchMutation.UpdateLegacySavedSearch {
        try {
            val updateLegacySavedSearchCall =
                apolloClient.mutate(
                    UpdateLegacySavedSearchMutation(
                        savedSearchId,
                        search,
                        Input.optional(name),
                        Input.optional(notifyByEmail),
                        Input.optional(notifyByPush),
                    )
                )
            val mutation = updateLegacySavedSearchCall.await()

            val updateSearchResponse = mutation.data?.updateLegacySavedSearch

            return updateSearchResponse ?: run {
                throw IllegalStateException("Could parse update saved search response")
            }
        } catch (e: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
