/*
 * Wraps BrokerTip's invoke in a singleton Function1, keeping the BrokerTip result type rather than
 * widening it to Any?.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object BrokerTipReader : Function1<ResponseReader, SearchForSaleListingsQuery.BrokerTip> {
  override operator fun invoke(reader: ResponseReader): SearchForSaleListingsQuery.BrokerTip =
      SearchForSaleListingsQuery.BrokerTip.invoke(reader)
}
