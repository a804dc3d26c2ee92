/*
 * Adapts the HousingForm4 fragments parser to Apollo's ResponseFieldMapper interface, for callers
 * that need a mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeHousingForm4FragmentsMapper :
    ResponseFieldMapper<GraphPropertyListingItemLarge.HousingForm4.Fragments> {
  /**
   * Holds no state; each call returns only what Fragments.invoke parses from the given reader.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm4.Fragments =
      GraphPropertyListingItemLarge.HousingForm4.Fragments.invoke(responseReader)
}
