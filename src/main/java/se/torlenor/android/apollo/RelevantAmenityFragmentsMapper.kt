package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenityFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns the Fragments holder nested in RelevantAmenity, not the RelevantAmenity object itself.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity.Fragments =
      GetActivePropertyQuery.RelevantAmenity.Fragments.invoke(responseReader)
}
