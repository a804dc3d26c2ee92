package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object, then parsed by ArticleReader.
 */
object ArticleListReader : Function1<ResponseReader.ListItemReader, SearchForSaleListingsQuery.Article> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): SearchForSaleListingsQuery.Article =
      reader.readObject(ArticleReader)
}
