package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Article

internal object ArticleListReader : Function1<ResponseReader.ListItemReader, Article> {
  /**
   * Each item is an object; readObject supplies a nested reader, shadowing this one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Article =
      reader.readObject<Article> { reader ->
    ArticleReader.invoke(reader)
  }
}
