/*
 * Reads recommendation collections from a response list in two steps: the outer object takes each
 * list item and the nested object builds it.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.RecommendationCollection

object RecommendationCollectionListReader : Function1<ResponseReader.ListItemReader,
    RecommendationCollection> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): RecommendationCollection =
      listItemReader.readObject(RecommendationCollectionReader)

  /**
   * Receives the reader that readObject opens for the item, then delegates to
   * RecommendationCollection's invoke factory.
   */
  object RecommendationCollectionReader : Function1<ResponseReader, RecommendationCollection> {
    override fun invoke(reader: ResponseReader): RecommendationCollection =
        RecommendationCollection.invoke(reader)
  }
}
