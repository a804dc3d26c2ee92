/*
 * Adapts the Image1 parser to Apollo's ResponseFieldMapper interface, for callers that need a
 * mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeImage1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Image1> {
  /**
   * Keeps no state, so one instance can serve any number of reads.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Image1 =
      GraphPropertyListingItemLarge.Image1.invoke(responseReader)
}
