/*
 * Turns the settings service's subscription-preference responses into a flow of Result values, and
 * sends topic subscription changes back to the service. Both paths run on the injected ioContext.
 * Reads use flowOn, so the response mapping below also runs there. Writes use withContext.
 */
package se.torlenor.android.settings.data

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.apollographql.apollo.exception.CacheMissException
import unnamed.CommunicationSettingsService
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.map
import unnamed.NetworkError
import unnamed.NoResponse
import unnamed.Result
import unnamed.SettingsError
import unnamed.SubscriptionPreferences
import unnamed.TopicRepository

class CommunicationSettingsRepositoryImpl @Inject constructor(
    private val communicationSettingsService: CommunicationSettingsService,
    private val ioContext: CoroutineContext,
) : TopicRepository {

    /**
     * Each emitted response becomes exactly one Result. Branches are tried in order, so a response
     * carrying both an exception and errors is classified by its exception.
     */
    override fun getTopics(cioId: String?): FlowSource<Result<SubscriptionPreferences, SettingsError>> =
        communicationSettingsService
            .getSubscriptionPreferences(cioId)
            .map<_, Result<SubscriptionPreferences, SettingsError>> { response ->
                when {
                    // Checked before the general exception branch, which would otherwise catch it:
                    // a CacheMissException becomes Loading rather than Failure.
                    response.exception is CacheMissException -> Result.Loading()
                    response.exception != null -> Result.Failure(NetworkError)
                    // GraphQL errors without an exception are treated like transport failures:
                    // both become Failure(NetworkError).
                    response.hasErrors() -> Result.Failure(NetworkError)
                    else -> {
                        // A null at any step from data down to querySubscription yields
                        // Failure(NoResponse), never a Success with missing fields.
                        response.data?.me?.communicationPreferences?.subscriptionPreferences?.querySubscription?.let { subscription ->
                            Result.Success(
                                SubscriptionPreferences(
                                    title = subscription.header.title,
                                    subtitle = subscription.header.subtitle,
                                    topics = subscription.topics.map {
                                        it.map()
                                    }
                                )
                            )
                        } ?: Result.Failure(NoResponse)
                    }
                }
            }
            .flowOn(ioContext)

    /**
     * The position argument is passed to the service unchanged as topicId.
     */
    override suspend fun updateTopic(cioId: String?, position: Int, subscribed: Boolean) {
        // Nothing is returned, and any exception thrown by the service propagates to the caller.
        withContext(ioContext) {
            communicationSettingsService.updateTopic(
                cioId = cioId,
                topicId = position,
                subscribed = subscribed
            )
        }
    }
}
