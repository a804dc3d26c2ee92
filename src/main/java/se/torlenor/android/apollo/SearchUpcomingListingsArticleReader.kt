/*
 * Builds one Article from an object-level ResponseReader; the list reader calls it once for each
 * list entry.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article

internal object SearchUpcomingListingsArticleReader : Function1<ResponseReader, Article> {
  public override fun invoke(reader: ResponseReader): Article = Article(reader)
}
