/*
 * Builds an ActiveProduct1 from a reader as a plain function.
 * ActivePropertyListingProductListReader applies it to each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingActiveProductReader : (ResponseReader) -> GraphPropertyListingItemLarge.ActiveProduct1 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct1 =
      GraphPropertyListingItemLarge.ActiveProduct1(reader)
}
