package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.Tenure

/**
 * This object keeps no state, and field reading is left to Tenure.invoke.
 */
internal object TenureReader : Function1<ResponseReader, Tenure> {
  public override fun invoke(reader: ResponseReader): Tenure = Tenure.invoke(reader)
}
