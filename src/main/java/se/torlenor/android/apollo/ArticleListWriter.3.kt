package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Article

internal object ArticleListWriter : Function2<List<Article>?, ListItemWriter, Unit?> {
  override fun invoke(list: List<Article>?, listItemWriter: ListItemWriter) {
    // A null list writes no items; elements are typed non-null, so no per-item check.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
