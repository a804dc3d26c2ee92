/*
 * Wraps Recommendation.invoke as a function object, which RecommendationListItemReader passes to
 * readObject for each list entry.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object RecommendationReader : Function1<ResponseReader, GraphRecommendationCollection.Recommendation> {
  override fun invoke(reader: ResponseReader): GraphRecommendationCollection.Recommendation = GraphRecommendationCollection.Recommendation.invoke(reader)
}
