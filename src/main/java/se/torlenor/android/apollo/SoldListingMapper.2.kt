package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SoldListing through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class SoldListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing.invoke(responseReader)
}
