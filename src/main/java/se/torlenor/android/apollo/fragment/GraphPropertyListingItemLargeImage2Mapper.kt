/*
 * Adapts the Image2 parser to Apollo's ResponseFieldMapper interface, for callers that need a
 * mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeImage2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Image2> {
  /**
   * Keeps no state, so one instance can serve any number of reads.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Image2 =
      GraphPropertyListingItemLarge.Image2.invoke(responseReader)
}
