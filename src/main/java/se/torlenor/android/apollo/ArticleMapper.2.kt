package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Article

/**
 * Thin ResponseFieldMapper adapter over Article.invoke, holding no state.
 */
class ArticleMapper : ResponseFieldMapper<Article> {
  override fun map(responseReader: ResponseReader): Article? = Article.invoke(responseReader)
}
