package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.AskingPrice

/**
 * Stateless adapter from ResponseReader to AskingPrice; reuse the shared instance instead of
 * allocating per read.
 */
public class AskingPriceReader : Function1<ResponseReader, AskingPrice> {
  override fun invoke(reader: ResponseReader): AskingPrice = AskingPrice.invoke(reader)

  public companion object {
    public val instance: AskingPriceReader = AskingPriceReader()
  }
}
