package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedPropertyQuery.Listing

/**
 * Same Listing parse as ListingReader, but typed Any for ResponseFieldMapper.
 */
class ListingMapper: ResponseFieldMapper<Any> {
  override fun map(reader: ResponseReader): Any = Listing.invoke(reader)
}
