package unnamed

import kotlinx.coroutines.flow.Flow

/** The explore hub's network data: upcoming showings, the top list and recommendations. */
interface ExploreHubRepository {
    suspend fun observeUpcomingShowings(limit: Int, offset: Int): Flow<Result3<UpcomingShowings, ErrorReason>>

    suspend fun fetchTopList(): Flow<Result3<TopList, ErrorReason>>

    suspend fun fetchRecommendations(limit: Int): Flow<Result3<Recommendations, ErrorReason>>
}
