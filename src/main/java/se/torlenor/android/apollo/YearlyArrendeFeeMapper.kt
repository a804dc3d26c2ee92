package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the YearlyArrendeFee field of GetActivePropertyQuery; each call builds a new instance from
 * the reader.
 */
class YearlyArrendeFeeMapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.YearlyArrendeFee(responseReader)
}
