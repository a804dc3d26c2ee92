package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SimilarSoldListing through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class SimilarSoldListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.invoke(responseReader)
}
