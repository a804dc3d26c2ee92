/*
 * Reads, rewrites and watches the cached followed-homes result in the Apollo normalized store,
 * always through the same query. Updates read the cached data, pass it through the caller's
 * transform, and write it back with publish set. Publishing notifies watchers, so the cache-only
 * watcher emits the new remaining count. Read and update failures are logged and swallowed rather
 * than thrown.
 */
package se.torlenor.android.corehome.data.cache

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.apolloStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum
import se.torlenor.android.corehome.domain.extensions.toMyHome
import unnamed.HomeFollowedHomes
import unnamed.Logger2 as Logger
import unnamed.MyHome

/**
 * Cache records are keyed by operation and variables, so every read, write and watch must use this
 * query with this sort argument to hit the same entry.
 */
private val FOLLOWED_HOMES_WATCH_QUERY = HomeFollowedHomes(
    Optional.present(MyHomeFollowedHomesSortEnum.LAST_FOLLOWED)
)

/**
 * One shared single-threaded view, so cache updates run one after another.
 */
private val FOLLOWED_HOMES_CACHE_DISPATCHER: CoroutineDispatcher =
    Dispatchers.IO.limitedParallelism(1)

/**
 * Returns null when nothing is cached, when no hit has the id, or when reading throws; the first
 * matching hit is used.
 */
suspend fun ApolloClient.readHomeByIdFromCache(homeId: String): MyHome? {
    return try {
        val cacheHomes = this.apolloStore
            .readOperation(FOLLOWED_HOMES_WATCH_QUERY)
            .data
            ?: return null

        cacheHomes.me
            .myHomeFollowedHomes
            .followedHome
            ?.hits
            ?.find { it.myHomeFollowedHomeListItem.id == homeId }
            ?.myHomeFollowedHomeListItem
            ?.toMyHome()
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

suspend fun ApolloClient.updateFollowedHomesCacheEntry(
    singleThreadedIoDispatcher: CoroutineDispatcher = FOLLOWED_HOMES_CACHE_DISPATCHER,
    transform: (HomeFollowedHomes.Data) -> HomeFollowedHomes.Data
) {
    try {
        // Running on one thread keeps read-transform-write steps from interleaving, so one update
        // cannot overwrite another's result; nothing is written if the cache is empty.
        withContext(singleThreadedIoDispatcher) {
            val existingHomes =
                apolloStore.readOperation(FOLLOWED_HOMES_WATCH_QUERY).data ?: return@withContext

            val newHomes = transform(existingHomes)

            apolloStore.writeOperation(FOLLOWED_HOMES_WATCH_QUERY, newHomes, publish = true)
        }
    } catch (e: Exception) {
        Logger.d(e)
    }
}

/**
 * Reads only the cache, so the flow yields null until the query has been stored, then emits again
 * on each published write.
 */
fun ApolloClient.watchRemainingFollowSlots(): Flow<Int?> =
    this.query(FOLLOWED_HOMES_WATCH_QUERY)
        .fetchPolicy(FetchPolicy.CacheOnly)
        .watch()
        .map {
            it.data?.me?.myHomeFollowedHomes?.followedHome?.remaining
        }
