package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.HousingForm

/**
 * This object keeps no state, and field reading is left to HousingForm.invoke.
 */
internal object HousingFormReader : Function1<ResponseReader, HousingForm> {
  public override fun invoke(reader: ResponseReader): HousingForm = HousingForm.invoke(reader)
}
