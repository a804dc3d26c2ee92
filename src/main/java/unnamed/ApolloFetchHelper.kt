/*
 * Reads the cached result of one fixed notifications query from the Apollo normalized store, lets
 * the caller rewrite it, and writes the rewritten data back with publish enabled so store watchers
 * are notified. By default the work runs on a dispatcher that runs one task at a time, so
 * read-modify-write passes through it cannot interleave.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.apolloStore

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The single query whose cached entry fetchAndStore reads and writes; cached data is keyed by
 * these arguments, so changing them points at a different entry.
 */
val defaultPolicy = AndroidGetNotificationsQuery(1, com.apollographql.apollo.api.Optional.presentIfNotNull(0))

/**
 * Created on first use and shared by every call that keeps the default dispatcher;
 * limitedParallelism(1) runs at most one block at once on the IO pool.
 */
private val sharedSingleThreadedIoDispatcher: CoroutineDispatcher by lazy { AppDispatchers.io().limitedParallelism(1) }

/**
 * Reads the stored result of [defaultPolicy], applies [transform] to it and writes the result back.
 */
suspend fun fetchAndStore(
    apollo: ApolloClient,
    singleThreadedIoDispatcher: CoroutineDispatcher = sharedSingleThreadedIoDispatcher,
    transform: (AndroidGetNotificationsQuery.Data) -> AndroidGetNotificationsQuery.Data,
) {
    try {
        withContext(singleThreadedIoDispatcher) {
            // When the store has no data for the query, the elvis return leaves the whole block,
            // so transform is never called and nothing is written.
            val dataFromNetwork =
                with(apollo.apolloStore) {
                    readOperation(
                        operation = defaultPolicy,
                    ).data ?: return@withContext
                }

            with(apollo.apolloStore) {
                val transformed = transform(dataFromNetwork)
                writeOperation(
                    operation = defaultPolicy,
                    data = transformed,
                    publish = true,
                )
            }
        }
    } catch (e: Exception) {
        // Failures from reading, transforming or writing are only logged; the caller gets no
        // error.
        Logger2.d(e)
    }
}
