// Written for the build: the service that CommunicationSettingsGraphService implements and
// CommunicationSettingsRepositoryImpl calls (both name it; the tree did not declare it).
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

interface CommunicationSettingsService {
    fun getSubscriptionPreferences(
        cioId: String?,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheAndNetwork,
    ): Flow<ApolloResponse<SubscriptionPreferencesQuery.QueryResponse>>

    suspend fun updateTopic(cioId: String?, topicId: Int, subscribed: Boolean)
}
