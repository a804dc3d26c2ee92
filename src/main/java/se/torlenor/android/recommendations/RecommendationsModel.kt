/*
 * Base type for recommendation sections; every subclass must supply a title and a list of
 * recommendations.
 */
package se.torlenor.android.recommendations

import se.torlenor.android.core.network.dtos.Recommendation

abstract class RecommendationsModel {
    abstract val title: String
    abstract val recommendations: List<Recommendation>
}
