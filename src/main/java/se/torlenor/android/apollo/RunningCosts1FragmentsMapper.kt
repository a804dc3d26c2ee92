package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCosts1FragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * Returns RunningCosts1's Fragments holder, which is a different type from
   * RunningCosts.Fragments.
   */
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts1.Fragments =
      GetActivePropertyQuery.RunningCosts1.Fragments.invoke(responseReader)
}
