package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Article

class ArticleReader : (ResponseReader) -> Article {
  override fun invoke(reader: ResponseReader): Article = Article.invoke(reader)

  /**
   * Shared stateless instance; ArticleListReader reuses it for every list element.
   */
  companion object {
    @JvmStatic
    val instance: ArticleReader = ArticleReader()
  }
}
