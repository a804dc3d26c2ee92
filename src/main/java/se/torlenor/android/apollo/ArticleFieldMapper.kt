package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Article

/**
 * Adapts Article.invoke to Apollo's mapper interface; it never returns null.
 */
class ArticleFieldMapper : ResponseFieldMapper<Article?> {
  override fun map(responseReader: ResponseReader): Article? {
    return Article.invoke(responseReader)
  }
}
