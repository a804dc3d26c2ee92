/*
 * Adapts the HousingForm3 parser to Apollo's ResponseFieldMapper interface, for callers that need
 * a mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeHousingForm3Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.HousingForm3> {
  /**
   * Keeps no state, so one instance can serve any number of reads.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm3 =
      GraphPropertyListingItemLarge.HousingForm3.invoke(responseReader)
}
