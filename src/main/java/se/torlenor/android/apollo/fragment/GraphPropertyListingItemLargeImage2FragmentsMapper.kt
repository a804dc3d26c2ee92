/*
 * Adapts the Image2 fragments parser to Apollo's ResponseFieldMapper interface, for callers that
 * need a mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeImage2FragmentsMapper :
    ResponseFieldMapper<GraphPropertyListingItemLarge.Image2.Fragments> {
  /**
   * Holds no state; each call returns only what Fragments.invoke parses from the given reader.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Image2.Fragments =
      GraphPropertyListingItemLarge.Image2.Fragments.invoke(responseReader)
}
