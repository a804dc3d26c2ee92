package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typed Article parser, used by ArticleListReader for each list element.
 */
object ArticleReader : Function1<ResponseReader, SearchForSaleListingsQuery.Article> {
  override operator fun invoke(reader: ResponseReader): SearchForSaleListingsQuery.Article =
      SearchForSaleListingsQuery.Article.invoke(reader)
}
