package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article

/**
 * Builds Article.Fragments from responseReader; map always returns a non-null instance.
 */
class ArticleFragmentsMapper : ResponseFieldMapper<Article.Fragments> {
  public override fun map(responseReader: ResponseReader): Article.Fragments? =
      Article.Fragments(responseReader)
}
