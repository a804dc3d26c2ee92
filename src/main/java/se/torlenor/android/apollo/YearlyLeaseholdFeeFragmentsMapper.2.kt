package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsing is delegated to the Fragments companion's invoke. This class only adapts it to
 * ResponseFieldMapper.
 */
class YearlyLeaseholdFeeFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.Fragments> {
  override fun map(responseReader: ResponseReader) = responseReader.let(GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.Fragments.Companion::invoke)
}
