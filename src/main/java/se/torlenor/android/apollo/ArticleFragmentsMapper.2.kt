package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Article.Fragments

/**
 * Fragments resolves to Article.Fragments through the import; other mappers reuse that name.
 */
class ArticleFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments? = Fragments.invoke(responseReader)
}
