package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FeaturedUnits parsing as a function value; keeps no state between calls.
 */
class FeaturedUnitsReader : Function1<ResponseReader, GetProProjectByIdQuery.FeaturedUnits> {

  override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.FeaturedUnits {
    return GetProProjectByIdQuery.FeaturedUnits.invoke(reader)
  }

  companion object {
    val instance = FeaturedUnitsReader()
  }
}
