package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.RegularUnits

/**
 * Holds no state; RegularUnits.invoke does all the reading from responseReader.
 */
class RegularUnitsMapper : ResponseFieldMapper<RegularUnits> {
  override fun map(responseReader: ResponseReader): RegularUnits =
      RegularUnits.invoke(responseReader)
}
