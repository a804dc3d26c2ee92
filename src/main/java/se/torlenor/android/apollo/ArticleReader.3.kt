package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class ArticleReader : Function1<ResponseReader, GetProProjectByIdQuery.Article> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Article {
    return GetProProjectByIdQuery.Article.invoke(reader)
  }

  companion object {
    /**
     * Stateless, so one shared instance serves every nested Article read.
     */
    val instance = ArticleReader()
  }
}
