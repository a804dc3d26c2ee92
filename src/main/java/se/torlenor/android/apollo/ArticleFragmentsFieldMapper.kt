package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Article.Fragments

/**
 * Adapts Fragments.invoke to Apollo's ResponseFieldMapper so fragments map like any field.
 */
class ArticleFragmentsFieldMapper : ResponseFieldMapper<Fragments?> {
  override fun map(responseReader: ResponseReader): Fragments? {
    return Fragments.invoke(responseReader)
  }
}
