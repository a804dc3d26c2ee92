/*
 * Writes SearchUpcomingListingsQuery's variables into the request: searchInput is written as a
 * nested object through its own marshaller, and limit and offset are written as ints.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class SearchUpcomingListingsQueryVariablesMarshaller(
  private val query: SearchUpcomingListingsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Each key here must match a variable name that the query declares.
    writer.writeObject("searchInput", query.searchInput.marshaller())
    writer.writeInt("limit", query.limit)
    writer.writeInt("offset", query.offset)
  }
}
