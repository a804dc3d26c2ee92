/*
 * Supplies the Apollo response mapper for SearchUpcomingListingsQuery, which builds the query's
 * Data by passing each ResponseReader straight to Data.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchUpcomingListingsQueryResponseFieldMapper : ResponseFieldMapper<SearchUpcomingListingsQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchUpcomingListingsQuery.Data =
      SearchUpcomingListingsQuery.Data.invoke(responseReader)
}
