package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; adapts Article parsing to the ResponseFieldMapper interface.
 */
class ArticleFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.Article> {
  override fun map(
    responseReader: ResponseReader
  ): GetProProjectByIdQuery.Article = GetProProjectByIdQuery.Article.invoke(responseReader)
}
