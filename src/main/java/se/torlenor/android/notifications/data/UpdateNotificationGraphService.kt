/*
 * Updates notification read and seen state on the server through Apollo mutations and keeps the
 * locally cached notifications query data in step. markAsRead marks the entry read in the cache
 * before sending its mutation, and puts it back to unread when the response has no payload or
 * reports wasRead false. markNotificationTypesAsSeen changes the cache only after a payload comes
 * back. Both run on the injected dispatcher and return failures as a Result instead of throwing.
 */
package se.torlenor.android.notifications.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.NotificationEnum
import unnamed.AndroidGetNotificationsQuery.Data
import unnamed.DebugOptions
import com.apollographql.apollo.ApolloClient
import unnamed.IdInput
import unnamed.fetchAndStore
import unnamed.MarkNotificationsAsSeenMutation
import unnamed.withDoNotStore

class UpdateNotificationGraphService(
    private val apolloClient: ApolloClient,
    private val debugSettingsRepository: DebugOptions,
    private val ioDispatcher: CoroutineContext,
) {

    /**
     * Passes the withReadStatus transform to fetchAndStore. It is called with true before the
     * mutation and with false to undo that change.
     */
    private suspend fun markAsReadCacheUpdate(notificationId: String, isRead: Boolean) {
        return fetchAndStore(apollo = apolloClient) {
            it.withReadStatus(id = notificationId, isRead = isRead)
        }
    }

    private suspend fun markAsSeenCacheUpdate(types: List<String>) {
        return fetchAndStore(apollo = apolloClient) {
            it.withSeenTypes(types = types)
        }
    }

    suspend fun markAsRead(notificationId: String): Result<IdInput.Payload> =
        withContext(ioDispatcher) {
            runCatching {
                val markAsReadQuery =
                    IdInput(
                        notificationId = notificationId,
                    )

                // The cache shows the notification as read before the network call returns.
                markAsReadCacheUpdate(notificationId = notificationId, isRead = true)

                val response = apolloClient
                    .mutation(markAsReadQuery)
                    .withDoNotStore(false)
                    .execute()

                val payload = response.data?.payload

                // A missing payload puts the cached entry back to unread and then throws, so
                // runCatching returns a failure.
                if (payload == null) {
                    markAsReadCacheUpdate(notificationId = notificationId, isRead = false)
                    throw IllegalStateException(
                        "Couldn't parse UpdateReadNotificationMutation. query = $markAsReadQuery",
                    )
                }
                // The server can answer with wasRead false, and the cache is then reset so it
                // matches the server.
                if (payload.wasRead.not()) {
                    // Reset the cached read state
                    markAsReadCacheUpdate(notificationId, isRead = false)
                }
                payload
            }
        }

    suspend fun markNotificationTypesAsSeen(
        types: Array<NotificationEnum>,
    ): Result<MarkNotificationsAsSeenMutation.Payload> =
        withContext(ioDispatcher) {
            runCatching {
                val markNotificationsAsSeenQuery = MarkNotificationsAsSeenMutation(
                    types = types.toList(),
                )

                val response = apolloClient
                    .mutation(markNotificationsAsSeenQuery)
                    .execute()

                // The cache changes only when a payload exists. Types are matched by lowercase
                // enum name, so a constant named ABC_DEF is compared as abc_def against each
                // cached notification's type.
                response.data?.payload
                    ?.also {
                        markAsSeenCacheUpdate(types = types.toList().map { it.name.lowercase() })
                    }
                    ?: throw IllegalStateException(
                        "Couldn't parse markNotificationsAsSeen. query = $markNotificationsAsSeenQuery",
                    )
            }
        }

    companion object {
        private fun Data.withReadStatus(id: String, isRead: Boolean) =
            copy(
                me = me.copy(
                    notifications = me.notifications.copy(notifications = me.notifications.notifications.map {
                        // Only the entry whose id matches changes. Null and other entries pass
                        // through, so the list keeps its length and order.
                        if (it?.id == id) {
                            it.copy(isRead = isRead)
                        } else {
                            it
                        }
                    }),
                ),
            )

        private fun Data.withSeenTypes(types: List<String>) =
            copy(
                me = me.copy(
                    notifications = me.notifications.copy(notifications = me.notifications.notifications.map {
                        // A null entry has a null type, which the list never contains, so null
                        // entries stay null.
                        if (types.contains(it?.type)) {
                            it?.copy(isSeen = true)
                        } else {
                            it
                        }
                    }),
                ),
            )
    }
}
