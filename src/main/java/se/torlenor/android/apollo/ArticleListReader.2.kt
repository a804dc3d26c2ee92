package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class ArticleListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.Article> {

  /**
   * Each list element is an object, read through the shared ArticleReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.Article = reader.readObject(ArticleReader.instance)

  companion object {
    val instance = ArticleListReader()
  }
}
