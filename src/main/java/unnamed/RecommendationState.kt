/*
 * Either no recommendation, or one carrying its content string.
 */
package unnamed

sealed class RecommendationState {

    data object HasNoRecommendation : RecommendationState()
    data class HasRecommendation(val content: String) : RecommendationState()

}
