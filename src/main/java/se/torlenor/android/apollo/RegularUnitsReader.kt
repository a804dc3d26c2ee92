package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.RegularUnits

/**
 * Stateless singleton exposing RegularUnits.invoke as a function value for nested reads.
 */
internal object RegularUnitsReader : Function1<ResponseReader, RegularUnits> {
  override fun invoke(reader: ResponseReader): RegularUnits {
    return RegularUnits.invoke(reader)
  }
}
