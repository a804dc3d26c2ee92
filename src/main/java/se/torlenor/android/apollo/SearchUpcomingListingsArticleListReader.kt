/*
 * Reads one Article entry of a list response by opening the list item as a nested object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article

internal object SearchUpcomingListingsArticleListReader : Function1<ResponseReader.ListItemReader, Article> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Article =
      reader.readObject<Article> {
    SearchUpcomingListingsArticleReader(it)
  }
}
