/*
 * Carries search recommendations and a title, which defaults to empty, as a RecommendationsModel.
 */
package se.torlenor.android.recommendations

import se.torlenor.android.core.network.dtos.Recommendation

data class SearchRecommendationsModel(
    override val title: String = "",
    override val recommendations: List<Recommendation>,
) : RecommendationsModel()
