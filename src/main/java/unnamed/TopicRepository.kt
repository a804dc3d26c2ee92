/*
 * Contract for observing subscription topics as a flow and changing one topic's subscription.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TopicRepository {
    suspend fun updateTopic(cioId: String?, topicId: Int, subscribed: Boolean)
    fun getTopics(cioId: String?): Flow<Result3<SubscriptionPreferences, SettingsError>>
}
