package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.AskingPrice

/**
 * Stateless singleton exposing AskingPrice.invoke as a function value for nested reads.
 */
internal object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
  override fun invoke(reader: ResponseReader): AskingPrice {
    return AskingPrice.invoke(reader)
  }
}
