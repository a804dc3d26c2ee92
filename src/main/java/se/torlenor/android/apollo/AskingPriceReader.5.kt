package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.AskingPrice

/**
 * This object keeps no state, so one instance serves every AskingPrice read.
 */
internal object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
  public override fun invoke(reader: ResponseReader): AskingPrice = AskingPrice.invoke(reader)
}
