package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Article

class ArticleListReader : (ResponseReader.ListItemReader) -> Article {
  /**
   * Each element is parsed as a nested object by the shared ArticleReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Article = reader.readObject(ArticleReader.instance)

  companion object {
    @JvmStatic
    val listInstance: ArticleListReader = ArticleListReader()
  }
}
