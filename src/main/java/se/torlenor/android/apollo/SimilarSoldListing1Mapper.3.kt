package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SimilarSoldListing1 through ResponseFieldMapper by delegating to its
 * companion invoke.
 */
class SimilarSoldListing1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.invoke(responseReader)
}
