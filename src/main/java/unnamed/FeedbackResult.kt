package unnamed

/**
 * Sends feedback on a generated (restyled) image; [FeedbackRepository] sends it as a GraphQL
 * mutation.
 */
interface FeedbackResult {
    suspend fun submitImageFeedback(generatedImageId: String, isHelpful: Boolean): Outcome

    enum class Outcome { Success, Error }
}
