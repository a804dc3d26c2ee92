package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Article

/**
 * Stateless singleton exposing Article.invoke as a function value for nested reads.
 */
internal object ArticleReader : Function1<ResponseReader, Article> {
  override fun invoke(reader: ResponseReader): Article {
    return Article.invoke(reader)
  }
}
