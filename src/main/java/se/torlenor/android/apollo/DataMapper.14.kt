package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Data

/**
 * Builds the query Data from responseReader; the result is never null.
 */
class DataMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data? = Data(responseReader)
}
