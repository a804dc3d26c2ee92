/*
 * Apollo mapper for SellingPrice; unlike SellingPriceReader it implements ResponseFieldMapper, but
 * both hand the reader to the same constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellingPriceFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.SellingPrice> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.SellingPrice =
      GraphSoldPropertyListing.SellingPrice(responseReader)
}
