package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A responseFieldMapper for type AsDeactivatedPropertyListing
 */
class AsDeactivatedPropertyListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing?> {
  /**
   * The declared result is nullable to match the mapper's type argument; parsing is left to
   * AsDeactivatedPropertyListing.invoke.
   */
  override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing? {
    return GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing.invoke(responseReader)
  }
}
