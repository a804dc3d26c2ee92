/*
 * Exposes GraphPropertyListingMedium.invoke(reader) as a stateless singleton function value for
 * code expecting that function type.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

internal object PropertyListingMediumReader : (ResponseReader) -> GraphPropertyListingMedium {
  /**
   * Hands the same reader straight through and returns its result.
   */
  override fun invoke(reader: ResponseReader): GraphPropertyListingMedium =
      GraphPropertyListingMedium.invoke(reader)
}
