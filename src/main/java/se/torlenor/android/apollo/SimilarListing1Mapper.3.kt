package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo read a SimilarListing1 through ResponseFieldMapper by delegating to its companion
 * invoke.
 */
class SimilarListing1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1?> {
  override
  fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1? =
      GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.invoke(responseReader)
}
