package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds only the Fragments part of YearlyArrendeFee, not the enclosing field object.
 */
class YearlyArrendeFeeFragmentsMapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.YearlyArrendeFee.Fragments(responseReader)
}
