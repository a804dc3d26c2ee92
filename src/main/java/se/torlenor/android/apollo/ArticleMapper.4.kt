package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article

/**
 * Builds an Article from responseReader; map never actually returns null.
 */
class ArticleMapper : ResponseFieldMapper<Article> {
  public override fun map(responseReader: ResponseReader): Article? = Article(responseReader)
}
