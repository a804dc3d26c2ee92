package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds only the Fragments part of YearlyLeaseholdFee1, not the enclosing field object.
 */
class YearlyLeaseholdFee1FragmentsMapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.YearlyLeaseholdFee1.Fragments(responseReader)
}
