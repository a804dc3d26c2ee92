package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps YearlyArrendeFee1, a type kept separate from YearlyArrendeFee; each call builds a new
 * instance.
 */
class YearlyArrendeFee1Mapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.YearlyArrendeFee1(responseReader)
}
