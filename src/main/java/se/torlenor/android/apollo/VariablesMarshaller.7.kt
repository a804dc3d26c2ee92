package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: SearchForSaleListingsQuery) : InputFieldMarshaller {
  /**
   * Every variable except sort is written on each call.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("searchInput", query.searchInput.marshaller())
    writer.writeInt("limit", query.limit)
    writer.writeInt("offset", query.offset)
    // "sort" is only written when the caller defined it
    if (query.sort.defined) {
      // A defined sort may still hold a null value, which is passed on as a null string.
      writer.writeString("sort", query.sort.value?.rawValue)
    }
    writer.writeBoolean("withBrokerTips", query.withBrokerTips)
    writer.writeBoolean("withTopListing", query.withTopListing)
  }
}
