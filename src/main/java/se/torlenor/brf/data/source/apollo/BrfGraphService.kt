package se.torlenor.brf.data.source.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.doNotStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import com.apollographql.apollo.exception.CacheMissException
import unnamed.BrfProvider
import unnamed.BrfServiceError
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.ListingBrfQuery
import unnamed.Logger2
import unnamed.Result as Result3

class BrfGraphService(
    private val apolloClient: ApolloClient,
) : BrfProvider {
    /**
     * watch re-emits whenever the cached result changes, so this flow keeps running after the
     * first response.
     */
    override fun getBrf(
        id: String,
        fetchPolicy: FetchPolicy,
    ): Flow<Result3<ListingBrfQuery.Listing, BrfServiceError>> =
        apolloClient
            .query(ListingBrfQuery(id))
            .fetchPolicy(fetchPolicy)
            .doNotStore(false)
            .watch()
            .mapLatest { response ->
                when {
                    // This exception type is reported as still loading rather than as a failure
                    response.exception is CacheMissException -> Result3.Loading()
                    // This branch must come after the CacheMissException branch, or that exception
                    // would be logged and reported as a failure.
                    response.exception != null -> {
                        Logger2.log(response.exception!!)
                        Result3.Failure(BrfServiceError.Network)
                    }
                    // GraphQL errors fail even when data came back. A response without a listing
                    // maps to Mapping.
                    response.hasErrors() -> Result3.Failure(BrfServiceError.Network)
                    else ->
                        response.data?.listing?.let {
                            Result3.Success(it)
                        } ?: Result3.Failure(BrfServiceError.Mapping)
                }
            }
}
