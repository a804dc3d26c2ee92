/*
 * Sends a like or dislike for a generated image through an Apollo mutation and reduces the result
 * to Success or Error. Cancellation is rethrown so coroutine cancellation still propagates, while
 * any other exception is logged and becomes Error. A response counts as a success only when it has
 * no GraphQL errors, carries data and reports no errorType.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import unnamed.Logger2 as AppLogger

import se.torlenor.android.apollo.type.FeedbackAction

class FeedbackRepository(
    private val apolloClient: ApolloClient,
) : FeedbackResult {

    override suspend fun submitImageFeedback(
        generatedImageId: String,
        isHelpful: Boolean
    ): FeedbackResult.Outcome {
        // A thrown exception other than cancellation ends the call here with Error, so the check
        // below only sees a completed response.
        val response = try {
            apolloClient
                .mutation(
                    AndroidSendGeneratedImageFeedbackMutation(
                        id = generatedImageId,
                        action = if (isHelpful) {
                            FeedbackAction.LIKE
                        } else {
                            FeedbackAction.DISLIKE
                        }
                    )
                )
                .execute()
        } catch (e: CancellationException) {
            // This is rethrown before the general Exception catch because CancellationException is
            // itself an Exception and would otherwise be swallowed there.
            throw e
        } catch (e: Exception) {
            // Any failure other than cancellation while running the call is reported as an error.
            AppLogger.logException(e)
            return FeedbackResult.Outcome.Error
        }

        return try {
            val errorType = response.data?.generatedImageFeedback?.errorType

            // For example, data present with errorType set, or data null without errors, both fall
            // through to the logged Error branch.
            when {
                // Success
                !response.hasErrors() && response.data != null && errorType == null -> FeedbackResult.Outcome.Success

                else -> {
                    AppLogger.logMessage(
                        "generatedImageFeedback failed: errorType=$errorType, errors=${
                            response.errors
                        }"
                    )
                    FeedbackResult.Outcome.Error
                }
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            FeedbackResult.Outcome.Error
        }
    }

}
