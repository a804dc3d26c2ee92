/*
 * Lets Apollo map SearchForSaleListings by handing the reader to its invoke, so callers must cast
 * the Any? result.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchForSaleListingsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.SearchForSaleListings.invoke(responseReader)
}
