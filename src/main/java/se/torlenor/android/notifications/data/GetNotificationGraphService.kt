/*
 * Notifications are read through Apollo in two ways: a flow that watches only the normalized
 * cache, and one-off network queries for a page of notifications or for the counter. Both one-off
 * calls report a missing response as a Result failure instead of throwing.
 */
package se.torlenor.android.notifications.data

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.android.notifications.extension.toNotificationItem
import unnamed.AndroidGetNotificationsQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.AndroidGetNotificationsCounterQuery
import unnamed.defaultPolicy
import unnamed.withDoNotStore
import unnamed.NotificationsPage

class GetNotificationGraphService(
    val apolloClient: ApolloClient,
) {
    fun getNotificationsCachedFlow() = notificationsCachedFlow

    suspend fun getNotificationsCounter(): Result<AndroidGetNotificationsCounterQuery.NotificationsCounter> {
        val query = AndroidGetNotificationsCounterQuery()
        // Only missing data becomes a failure here; an exception thrown by execute is not caught
        // by this method.
        val response = apolloClient.query(query).execute()
        return runCatching {
            response.data?.me?.notificationsCounter ?: error("Couldn't parse AndroidGetNotificationsCounterQuery response")
        }
    }

    /**
     * The flow is built once when the object is constructed. CacheOnly means it re-emits when
     * cached data changes but never fetches. Null entries and items that toNotificationItem maps
     * to null are dropped, and a missing list emits null.
     */
    @JvmField
    val notificationsCachedFlow = apolloClient.query(defaultPolicy).fetchPolicy(FetchPolicy.CacheOnly)
        .watch().mapLatest { response ->
        response.data?.me?.notifications?.notifications?.mapNotNull {
            it.toNotificationItem()
        }
    }

    suspend fun getNotificationsPage(
        offset: Int,
        limit: Int,
    ): Result<NotificationsPage> {
        val query = AndroidGetNotificationsQuery(limit = limit, offset = Optional.presentIfNotNull(offset))
        val response = apolloClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)
            .withDoNotStore(false).execute()
        val data = response.data
            ?: return Result.failure(IllegalStateException("Couldn't parse AndroidGetNotificationsQuery. query = $query"))

        // size counts the raw list including nulls, so it can exceed the item count: 10 entries
        // with 2 dropped give size 10 and 8 items.
        return Result.success(
            NotificationsPage(
                total = data.me.notifications.total,
                size = data.me.notifications.notifications.size,
                notifications = data.me.notifications.notifications.mapNotNull { it.toNotificationItem() },
            ),
        )
    }
}
