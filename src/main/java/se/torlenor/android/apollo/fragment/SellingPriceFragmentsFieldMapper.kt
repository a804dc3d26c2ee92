/*
 * Mapper for SellingPrice.Fragments that passes the ResponseReader straight to the Fragments
 * constructor, so no field reading happens in map itself.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellingPriceFragmentsFieldMapper : ResponseFieldMapper<GraphSoldPropertyListing.SellingPrice.Fragments> {
  override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.SellingPrice.Fragments =
      GraphSoldPropertyListing.SellingPrice.Fragments(responseReader)
}
