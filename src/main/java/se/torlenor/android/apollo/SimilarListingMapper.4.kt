package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SimilarListing through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class SimilarListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.invoke(responseReader)
}
