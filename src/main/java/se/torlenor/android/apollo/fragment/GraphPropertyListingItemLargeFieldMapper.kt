/*
 * ResponseFieldMapper for GraphPropertyListingItemLarge itself; map forwards the reader and
 * returns whatever GraphPropertyListingItemLarge.invoke reads from it, adding nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object GraphPropertyListingItemLargeFieldMapper : ResponseFieldMapper<GraphPropertyListingItemLarge> {
  public override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge =
      GraphPropertyListingItemLarge.invoke(responseReader)
}
