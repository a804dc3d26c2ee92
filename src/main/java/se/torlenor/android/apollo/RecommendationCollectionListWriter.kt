/*
 * Writes recommendation collections to an Apollo list item writer, one object per item, in order.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.RecommendationCollection

internal object RecommendationCollectionListWriter : Function2<List<RecommendationCollection?>?,
    ListItemWriter, Unit?> {
  override fun invoke(list: List<RecommendationCollection?>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
