package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchForSaleListingsQuery.BrokerTip

object BrokerTipReader : Function1<ResponseReader.ListItemReader, BrokerTip> {
  /**
   * Reads one list element as an object and builds a BrokerTip from it.
   */
  override fun invoke(listItemReader: ResponseReader.ListItemReader): BrokerTip =
      listItemReader.readObject<BrokerTip> { reader ->
        BrokerTip.invoke(reader)
      }
}
