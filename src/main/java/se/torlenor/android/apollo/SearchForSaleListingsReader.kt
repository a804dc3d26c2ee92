/*
 * Singleton Function1 form of SearchForSaleListings' invoke, which, unlike
 * SearchForSaleListingsMapper, keeps the result's type instead of returning Any?.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object SearchForSaleListingsReader : Function1<ResponseReader, SearchForSaleListingsQuery.SearchForSaleListings> {
  override operator fun invoke(reader: ResponseReader): SearchForSaleListingsQuery.SearchForSaleListings =
      SearchForSaleListingsQuery.SearchForSaleListings.invoke(reader)
}
