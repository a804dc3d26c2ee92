/*
 * Function-typed reader building a ToplistingAd from a response reader by delegating to its invoke
 * factory.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.ToplistingAd

object ToplistingAdReader : Function1<ResponseReader, ToplistingAd> {
  override fun invoke(reader: ResponseReader): ToplistingAd = ToplistingAd.invoke(reader)
}
