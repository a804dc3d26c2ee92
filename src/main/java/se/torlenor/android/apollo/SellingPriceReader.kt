/*
 * Exposes SellingPrice.invoke as a singleton typed function, unlike SellingPriceMapper, which
 * returns Any.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.SellingPrice

internal object SellingPriceReader : Function1<ResponseReader, SellingPrice> {
  public override fun invoke(reader: ResponseReader): SellingPrice = SellingPrice.invoke(reader)
}
