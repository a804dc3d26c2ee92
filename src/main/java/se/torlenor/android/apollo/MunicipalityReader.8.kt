package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.Municipality

/**
 * This object keeps no state, and field reading is left to Municipality.invoke.
 */
internal object MunicipalityReader : Function1<ResponseReader, Municipality> {
  public override fun invoke(reader: ResponseReader): Municipality = Municipality.invoke(reader)
}
