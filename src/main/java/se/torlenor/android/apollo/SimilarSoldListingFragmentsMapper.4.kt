package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment data of SimilarSoldListing. It delegates wholly to Fragments.invoke and keeps nothing
 * between calls.
 */
class SimilarSoldListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments = GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments.invoke(responseReader)
}
