/*
 * Exposes GraphPropertyListingMedium's reader-based construction as a stateless singleton
 * function, so callers can pass it as a ResponseReader-to-medium mapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

object SimilarListingMediumReader : Function1<ResponseReader, GraphPropertyListingMedium> {
  /**
   * All parsing is delegated; nothing is kept between calls.
   */
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium =
      GraphPropertyListingMedium.invoke(reader)
}
