package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless. All reading of SoldListing fields happens in SoldListing.invoke.
 */
class SoldListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SoldListing> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SoldListing = GetDeactivatedPropertyQuery.SoldListing.invoke(responseReader)
}
