// Written for the build: the network source of the sold-price timeline, which
// SoldPropertyTimelineRepository injects and the tree did not hold. It runs
// AndroidGetSoldPropertyTimelineQuery the way the app's other graph services run theirs.
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.watch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SoldPropertyTimelineService @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    sealed interface Error

    data object Network : Error

    data object NotFound : Error

    /**
     * A cache miss reads as still loading, as in the other services; any other exception
     * is a Network failure, and a response without the listing (an unknown id) is NotFound.
     */
    fun fetch(
        id: String,
        similarSoldPropertiesLimit: Int,
        fetchPolicy: FetchPolicy,
    ): Flow<Result<AndroidGetSoldPropertyTimelineQuery.Listing2, Error>> =
        apolloClient
            .query(AndroidGetSoldPropertyTimelineQuery(id, similarSoldPropertiesLimit))
            .applyFetchPolicy(fetchPolicy)
            .withDoNotStore(false)
            .watch()
            .map { response ->
                val exception = response.exception
                val listing = response.data?.listing
                when {
                    exception is CacheMissException -> Result.Loading()
                    exception != null -> {
                        Logger2.logException(exception)
                        Result.Failure(Network)
                    }
                    listing != null -> Result.Success(listing)
                    else -> Result.Failure(NotFound)
                }
            }
}
