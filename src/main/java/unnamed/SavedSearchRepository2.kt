/*
 * Runs saved-search and visited-listing GraphQL operations through the injected ApolloClient as
 * suspend calls, with the client as the only shared state. Each method executes one query or
 * mutation and takes the response data or a field path inside it. Some methods map that value to a
 * model with the toDto extension functions. When the data or any step of the path is null, the
 * method throws IllegalStateException through error(), and the message carries the id where one
 * was given. Only getSavedSearchesV2 sets a fetch policy.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import se.torlenor.android.saved.search.model.SavedSearchEvaluation
import se.torlenor.android.saved.search.network.toDtoEvaluation
import se.torlenor.android.saved.search.network.toDtoSavedSearch
import se.torlenor.android.saved.search.network.toDtoSavedSearchesV2

class SavedSearchRepository2(
    private val apolloClient: ApolloClient
) {

    companion object {}

    /**
     * Returns the generated response data as is. Only null data is treated as failure, so response
     * errors that come with data are not inspected.
     */
    suspend fun createSavedSearch(
        search: ListingSearchForSaleInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean,
        notifyByLivePush: Boolean
    ): CreateSavedSearchMutation.CreateSavedSearchData {
        val v3WithErrorsIfAny =
            apolloClient.mutation(
                CreateSavedSearchMutation(
                    search = search,
                    name = name,
                    notifyByEmail = notifyByEmail,
                    notifyByPush = notifyByPush,
                    notifyByLivePush = notifyByLivePush
                )
            ).execute()

        // Null data, for example after a failed request, becomes an IllegalStateException.
        return v3WithErrorsIfAny.data
            ?: error("Couldn't parse create saved search response")
    }

    suspend fun deleteSavedSearch(savedSearchId: String): AndroidDeleteSavedSearchMutation.Data2 {
        val v3WithErrorsIfAny =
            apolloClient.mutation(AndroidDeleteSavedSearchMutation(savedSearchId)).execute()

        // The id goes into the message so that a failure can be traced to the search that was
        // deleted.
        return v3WithErrorsIfAny.data
            ?: error("Couldn't parse DeleteSavedSearchMutation. id = $savedSearchId")
    }

    suspend fun getSavedSearchEvaluation(search: ListingSearchForSaleInput): SavedSearchEvaluation {
        val IT = apolloClient.query(SavedSearchEvaluationQuery(search)).execute()
        // Fails if either the data or its savedSearchEvaluation field is null.
        return IT.data?.savedSearchEvaluation?.toDtoEvaluation()
            ?: error("Couldn't parse SavedSearchEvaluationQuery")
    }

    suspend fun getLegacySavedSearchById(savedSearchId: String): SavedSearchDto {
        // Maps the savedSearch field to SavedSearchDto. A null at any step raises the error.
        return apolloClient.query(AndroidGetSavedSearchByIdQuery(savedSearchId)).execute()
            .data
            ?.savedSearch
            ?.toDtoSavedSearch()
            ?: error("Couldn't parse GetLegacySavedSearchByIdQuery. id = $savedSearchId")
    }

    /**
     * first is the page size, and after is the cursor of the previous page. For example,
     * getSavedSearchesV2(20) asks for 20 items, and after is left out of the request because
     * presentIfNotNull turns null into Optional.Absent.
     */
    suspend fun getSavedSearchesV2(
        first: Int,
        after: String? = null
    ): SavedSearchesPage {
        // Always fetch pages from the network, bypassing the normalized cache
        val v3WithErrorsIfAny = apolloClient.query(
            GetSavedSearchesV2Query(
                first,
                Optional.presentIfNotNull(
                    after
                )
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).execute()
        // Walks data, then me, then savedSearchesV2, and throws if any of them is null.
        return v3WithErrorsIfAny.data?.me?.savedSearchesV2?.toDtoSavedSearchesV2()
            ?: error("Couldn't parse GetSavedSearchesV2Query")
    }

    suspend fun addVisitedListing(listingId: String): Boolean {
        val v3WithErrorsIfAny = apolloClient.mutation(AddVisitedListingMutation(listingId)).execute()
        // Returns the Boolean from visitedListingAdd.
        return v3WithErrorsIfAny.data?.visitedListingAdd
            ?: error("Couldn't parse AndroidVisitedListingAddMutation. id = $listingId")
    }

    suspend fun visitSavedSearch(savedSearchId: String): Boolean {
        val IT: ApolloResponse<VisitSavedSearchMutation.Data> =
            apolloClient.mutation(VisitSavedSearchMutation(savedSearchId)).execute()
        return IT.data?.savedSearchVisit
            ?: error("Couldn't parse AndroidSavedSearchVisitMutation. id = $savedSearchId")
    }

    /**
     * The updated search comes back under updateSavedSearch.brokerRef and is mapped to
     * SavedSearchDto.
     */
    suspend fun toggleLiveNotification(savedSearchId: String, enabled: Boolean): SavedSearchDto {
        val v3WithErrorsIfAny =
            apolloClient.mutation(ToggleLiveNotificationMutation(savedSearchId, enabled)).execute()
        return v3WithErrorsIfAny.data?.updateSavedSearch?.brokerRef?.toDtoSavedSearch()
            ?: error("Couldn't parse AndroidToggleLiveNotificationMutation. id = $savedSearchId")
    }

    /**
     * Every editable value is sent on each call, so callers pass the current values for the fields
     * they don't change.
     */
    suspend fun updateSavedSearch(
        savedSearchId: String,
        search: ListingSearchForSaleInput,
        name: String,
        notifyByEmail: Boolean,
        notifyByPush: Boolean,
        notifyByLivePush: Boolean
    ): AndroidUpdateSavedSearchMutation.Data {
        val IT: ApolloResponse<AndroidUpdateSavedSearchMutation.Data> =
            apolloClient.mutation(
                AndroidUpdateSavedSearchMutation(
                    id = savedSearchId,
                    search = search,
                    name = name,
                    notifyByEmail = notifyByEmail,
                    notifyByPush = notifyByPush,
                    notifyByLivePush = notifyByLivePush
                )
            ).execute()
        // Returns the raw mutation data without mapping it to a model.
        return IT.data
            ?: error("Couldn't parse UpdateSavedSearchMutation. id = $savedSearchId")
    }

}
