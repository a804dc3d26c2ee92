/*
 * Seen notifications are deleted optimistically: they are first removed from the cached
 * notifications list, then the delete mutation is sent, and if it fails or is not confirmed they
 * are appended back. The companion's pure list transforms do the cache edits, passed as lambdas
 * over the cached data to fetchAndStore, and the whole sequence runs on the injected dispatcher.
 */
package se.torlenor.android.notifications.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.AndroidGetNotificationsQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.apolloStore
import unnamed.DebugOptions
import unnamed.DeleteSeenNotificationMutation
import unnamed.defaultPolicy
import unnamed.fetchAndStore

class DeleteSeenNotificationGraphService(
    private val apolloClient: ApolloClient,
    private val debugSettingsRepository: DebugOptions,
    private val ioDispatcher: CoroutineContext,
) {
    /**
     * Returns exactly the notifications it took out, so a failed delete can put those same items
     * back.
     */
    private suspend fun optimisticDeleteSeenNotificationsFromCache(): List<AndroidGetNotificationsQuery.Notification> {
        val store = apolloClient.apolloStore
        val currentCache = store.readOperation(defaultPolicy)
        // With nothing cached there is nothing to remove, and the empty result means a later
        // failure restores nothing.
        val data = currentCache.data ?: return emptyList()
        val notificationsInCacheBeforeDelete = data.me.notifications.notifications

        // Null entries are not collected here, so they stay in the cached list.
        val seenNotificationsRemovedFromCache = notificationsInCacheBeforeDelete.filterNotNull().filter {
            it.isSeen
        }
        // Seen notifications leave the cache before the server has confirmed the deletion
        fetchAndStore(apolloClient) {
            removeNotificationsFromCache(notificationsInCacheBeforeDelete, seenNotificationsRemovedFromCache, it)
        }

        return seenNotificationsRemovedFromCache
    }

    private suspend fun restoreNotificationsToCache(notificationsToRestore: List<AndroidGetNotificationsQuery.Notification>) {
        fetchAndStore(apolloClient) {
            addNotificationsToCache(notificationsToRestore, it)
        }
    }

    /**
     * Success carries the server result only when wasDeleted is true; a thrown error, missing data
     * or wasDeleted false all end as a failure.
     */
    suspend fun deleteSeenNotifications(): Result<DeleteSeenNotificationMutation.DeleteSeenNotifications> = withContext(ioDispatcher) {
        val notificationsDeletedFromCache = optimisticDeleteSeenNotificationsFromCache()

        runCatching {
            val response = apolloClient.mutation(DeleteSeenNotificationMutation()).execute()
            response.data?.deleteSeenNotifications?.takeIf { it.wasDeleted }
                ?: error("Couldn't parse DeleteSeenNotificationQuery or wasDeleted is not true. query = ${DeleteSeenNotificationMutation()}")
        }.onFailure {
            // Deletion was not confirmed, so the removed notifications go back into the cache
            restoreNotificationsToCache(notificationsDeletedFromCache)
        }
    }

    companion object {
        /**
         * List minus set drops every entry equal to a removed item, keeping order and nulls: [A
         * seen, null, B, C seen] minus {A, C} gives [null, B].
         */
        fun removeNotificationsFromCache(
            notificationsInCacheBeforeDelete: List<AndroidGetNotificationsQuery.Notification?>,
            seenNotificationsRemovedFromCache: List<AndroidGetNotificationsQuery.Notification>,
            data: AndroidGetNotificationsQuery.Data,
        ) = data.copy(
            me = data.me.copy(
                notifications = data.me.notifications.copy(
                    notifications = notificationsInCacheBeforeDelete - seenNotificationsRemovedFromCache.toSet(),
                ),
            ),
        )

        /**
         * Restored items are appended after whatever the cache holds at restore time, not put back
         * in their old positions: cache [B] plus [A, C] gives [B, A, C].
         */
        fun addNotificationsToCache(
            notificationsDeletedFromCache: List<AndroidGetNotificationsQuery.Notification>,
            data: AndroidGetNotificationsQuery.Data,
        ) = data.copy(
            me = data.me.copy(
                notifications = data.me.notifications.copy(
                    notifications = data.me.notifications.notifications + notificationsDeletedFromCache.toSet(),
                ),
            ),
        )
    }
}
