/*
 * Singleton Function1 that turns a ResponseReader into a GraphRecommendationCollection by
 * delegating unchanged to GraphRecommendationCollection's invoke, keeping the result's static
 * type.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphRecommendationCollection

object GraphRecommendationCollectionReader : Function1<ResponseReader, GraphRecommendationCollection>
    {
  override operator fun invoke(reader: ResponseReader): GraphRecommendationCollection =
      GraphRecommendationCollection.invoke(reader)
}
