/*
 * Adapts the HousingForm1 fragments parser to Apollo's ResponseFieldMapper interface, for callers
 * that need a mapper object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GraphPropertyListingItemLargeHousingForm1FragmentsMapper :
    ResponseFieldMapper<GraphPropertyListingItemLarge.HousingForm1.Fragments> {
  /**
   * Holds no state; each call returns only what Fragments.invoke parses from the given reader.
   */
  override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm1.Fragments =
      GraphPropertyListingItemLarge.HousingForm1.Fragments.invoke(responseReader)
}
