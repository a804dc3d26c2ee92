/*
 * Tracks which generated images received restyle feedback: submitFeedback sends a helpful or
 * not-helpful vote to the service and, only on success, stores the image id through UserDao, whose
 * set of ids the exposed flow emits.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import se.torlenor.android.core.datastore.UserDao

class RestyleFeedbackRepository @Inject constructor(
    val feedbackService: FeedbackResult,
    val userDao: UserDao
) {
    fun getRestyleFeedbackGivenIds(): Flow<Set<String>> =
        userDao.restyleFeedbackGivenIds

    suspend fun submitFeedback(
        generatedImageId: String,
        isHelpful: Boolean
    ) = when (feedbackService.submitImageFeedback(
        generatedImageId = generatedImageId,
        isHelpful = isHelpful
    )) {
        FeedbackResult.Outcome.Success -> {
            userDao.addRestyleFeedbackGivenId(generatedImageId)
            LoadResult.Success
        }

        // On error nothing is stored, so the id stays absent from the emitted set.
        FeedbackResult.Outcome.Error -> LoadResult.Failure
    }
}
