package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so callers can reuse the shared instance instead of constructing new ones.
 */
class AskingPriceReader : Function1<ResponseReader, GraphProjectUnit.AskingPrice> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.AskingPrice =
      GraphProjectUnit.AskingPrice(reader)

  companion object {
    @JvmField
    val instance: AskingPriceReader = AskingPriceReader()
  }
}
