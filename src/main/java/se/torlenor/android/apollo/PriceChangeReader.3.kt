package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.PriceChange

/**
 * This object keeps no state, and field reading is left to PriceChange.invoke.
 */
internal object PriceChangeReader : Function1<ResponseReader, PriceChange> {
  public override fun invoke(reader: ResponseReader): PriceChange = PriceChange.invoke(reader)
}
