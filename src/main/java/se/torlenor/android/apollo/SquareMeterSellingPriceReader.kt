/*
 * Exposes SquareMeterSellingPrice.invoke as a singleton typed function from ResponseReader, adding
 * no logic of its own.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.SquareMeterSellingPrice

internal object SquareMeterSellingPriceReader : Function1<ResponseReader, SquareMeterSellingPrice> {
  public override fun invoke(reader: ResponseReader): SquareMeterSellingPrice =
      SquareMeterSellingPrice.invoke(reader)
}
