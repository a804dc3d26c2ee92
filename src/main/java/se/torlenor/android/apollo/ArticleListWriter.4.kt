package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article

internal object ArticleListWriter : Function2<List<Article>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Article>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each Article is written through its own marshaller.
    list?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
