/*
 * Serializes broker tips by handing each tip's marshaller to the Apollo list item writer, in list
 * order.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.BrokerTip

internal object BrokerTipListWriter : Function2<List<BrokerTip>?, ListItemWriter, Unit?> {
  override fun invoke(list: List<BrokerTip>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
