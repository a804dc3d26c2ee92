package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps YearlyLeaseholdFee1, a type kept separate from YearlyLeaseholdFee; each call builds a new
 * instance.
 */
class YearlyLeaseholdFee1Mapper : ResponseFieldMapper {
  /**
   * @param responseReader responsible for reading data from json response and casting it to appropriate
   * java type
   */
  override fun map(responseReader: ResponseReader): Any? =
      GetActivePropertyQuery.YearlyLeaseholdFee1(responseReader)
}
