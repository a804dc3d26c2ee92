/*
 * Wraps the active-listing variant's parser as a stateless function object over a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingReader : Function1<ResponseReader, GraphPropertyListingMedium.AsActivePropertyListing> {
  /**
   * Delegates entirely to the variant's own invoke.
   */
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.AsActivePropertyListing =
      GraphPropertyListingMedium.AsActivePropertyListing.invoke(reader)
}
