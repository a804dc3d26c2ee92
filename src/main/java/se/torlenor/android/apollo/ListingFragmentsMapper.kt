package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses only Listing's Fragments; callers must cast the untyped Any? result.
 */
class ListingFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.Listing.Fragments.invoke(responseReader)
}
