package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state; exposes Article.Fragments parsing through the ResponseFieldMapper interface for
 * reader calls.
 */
class ArticleFragmentsFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.Article.Fragments> {
  override fun map(
    responseReader: ResponseReader
  ): GetProProjectByIdQuery.Article.Fragments = GetProProjectByIdQuery.Article.Fragments.invoke(responseReader)
}
