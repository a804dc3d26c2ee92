package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelevantAmenity1FragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns RelevantAmenity1's Fragments holder, which is a different type from
   * RelevantAmenity.Fragments.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1.Fragments =
      GetActivePropertyQuery.RelevantAmenity1.Fragments.invoke(responseReader)
}
