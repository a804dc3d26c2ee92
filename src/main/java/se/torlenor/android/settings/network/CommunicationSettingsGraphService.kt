/*
 * Reads and updates a user's subscription preferences through Apollo GraphQL and keeps the
 * normalized cache in step with each change. getSubscriptionPreferences returns a watched flow for
 * the query keyed by cioId. updateTopic sends the mutation, fails if the expected result is
 * missing, and then patches the cached query result for the same cioId. Because the patch is
 * published, anyone collecting the watched flow sees the new topic state without another network
 * request.
 */
package se.torlenor.android.settings.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.apolloStore
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CommunicationSettingsService
import unnamed.Logger2 as Logger
import unnamed.SubscriptionPreferencesQuery
import unnamed.UpdateSubscriptionPreferencesMutation
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore

class CommunicationSettingsGraphService(private val apolloClient: ApolloClient) : CommunicationSettingsService {
    private val cacheUpdateMutex = Mutex()

    private suspend fun updateCommunicationPreferencesCache(
        cioId: String?,
        topicId: Int,
        subscribed: Boolean,
    ) {
        // The lock serializes the read-modify-write, so two concurrent topic updates cannot both
        // read the same old snapshot and have the later write drop the earlier change.
        cacheUpdateMutex.withLock {
            try {
                // The variables must match those used in getSubscriptionPreferences, or the patch
                // lands on a different cache entry than the one being watched.
                val query = SubscriptionPreferencesQuery(Optional.present(cioId))
                val data =
                    apolloClient.apolloStore.readOperation(query)
                data.data?.let { responseData ->
                    val communicationPreferences = responseData.me.communicationPreferences
                    val querySubscriptions = communicationPreferences.subscriptionPreferences
                    val preferences = querySubscriptions.querySubscription
                    // A null querySubscription leaves the cache untouched.
                    if (preferences != null) {
                        // With topics 1, 2 and 3, topicId 2 and subscribed false, only topic 2 is
                        // copied with false. If no topic has that id, an unchanged list is still
                        // written back.
                        val updatedTopics =
                            preferences.topics.map { topic ->
                                if (topic.id == topicId) {
                                    topic.copy(subscribed = subscribed)
                                } else {
                                    topic
                                }
                            }

                        // The generated models are rebuilt from the innermost changed object
                        // outward, copying each level.
                        val updatedData =
                            responseData.copy(
                                me = responseData.me.copy(
                                communicationPreferences =
                                    communicationPreferences.copy(
                                        subscriptionPreferences =
                                            querySubscriptions.copy(
                                                querySubscription =
                                                            preferences.copy(
                                                                topics = updatedTopics,
                                                            ),
                                            ),
                                    ),
                                ),
                            )

                        // Passing publish = true notifies active watchers, so the flow from
                        // getSubscriptionPreferences emits the patched data.
                        apolloClient.apolloStore.writeOperation(query, updatedData, publish = true)
                    }
                }
            } catch (exception: Exception) {
                // Cache failures are logged and swallowed, so updateTopic does not throw once the
                // mutation has already succeeded.
                Logger.d(exception)
            }
        }
    }
    override fun getSubscriptionPreferences(
        cioId: String?,
        fetchPolicy: FetchPolicy,
    ): Flow<ApolloResponse<SubscriptionPreferencesQuery.QueryResponse>> {
        // watch keeps emitting whenever the cached result changes. Storing the response gives
        // updateCommunicationPreferencesCache an entry to read.
        return apolloClient
            .query(SubscriptionPreferencesQuery(Optional.present(cioId)))
            .applyFetchPolicy(fetchPolicy)
            .withDoNotStore(false)
            .watch()
    }

    override suspend fun updateTopic(
        cioId: String?,
        topicId: Int,
        subscribed: Boolean,
    ) {
        val response = apolloClient.mutation(UpdateSubscriptionPreferencesMutation(topicId = topicId, subscribed = subscribed, Optional.present(cioId))).execute()

        // error throws IllegalStateException when the response lacks this result type, so the
        // cache is never patched for a failed update.
        val subscriptionPreferencesUpdate =
            response.data?.updateSubscriptionPreferences?.onSubscriptionPreferencesUpdate
                ?: error("Couldn't update topic.")
        subscriptionPreferencesUpdate.enqueued
        // The cache is changed only after the server result has been checked.
        updateCommunicationPreferencesCache(cioId, topicId, subscribed)
    }
}
