package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

class RegularUnitsReader : Function1<ResponseReader, GetProProjectByIdQuery.RegularUnits> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.RegularUnits {
    return GetProProjectByIdQuery.RegularUnits.invoke(reader)
  }

  companion object {
    /**
     * No state is held, so one instance serves every RegularUnits read.
     */
    val instance = RegularUnitsReader()
  }
}
