package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one entry of the recommendations list as an object.
object RecommendationListItemReader : Function1<ResponseReader.ListItemReader, GraphRecommendationCollection.Recommendation> {
  /**
   * Each list entry goes to RecommendationReader, which reads it as a Recommendation object.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GraphRecommendationCollection.Recommendation =
    reader.readObject(RecommendationReader)
}
