/*
 * Exposes the deactivated-before-open-house listing variant's parser as a stateless function
 * object over a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object DeactivatedBeforeOpenHousePropertyListingReader : Function1<ResponseReader, GraphPropertyListingMedium.AsDeactivatedBeforeOpenHousePropertyListing> {
  override
      /**
       * Returns whatever the variant's own invoke builds.
       */
      operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsDeactivatedBeforeOpenHousePropertyListing =
      GraphPropertyListingMedium.AsDeactivatedBeforeOpenHousePropertyListing.invoke(reader)
}
