package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment data of SimilarSoldListing1. It delegates fully, so Fragments.invoke decides how
 * missing fields are handled.
 */
class SimilarSoldListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments> {
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments = GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
}
