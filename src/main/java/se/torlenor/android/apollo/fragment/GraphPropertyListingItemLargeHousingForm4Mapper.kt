/*
 * Adapts the HousingForm4 parser to Apollo's ResponseFieldMapper interface, for callers that need
 * a mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeHousingForm4Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.HousingForm4> {
  /**
   * Keeps no state, so one instance can serve any number of reads.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm4 =
      GraphPropertyListingItemLarge.HousingForm4.invoke(responseReader)
}
