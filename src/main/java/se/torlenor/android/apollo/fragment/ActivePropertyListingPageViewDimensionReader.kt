/*
 * A stateless function object that builds a single GaPageViewCustomDimension by passing the
 * ResponseReader straight to its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingPageViewDimensionReader : (ResponseReader) -> GraphPropertyListingItemLarge.GaPageViewCustomDimension {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension =
      GraphPropertyListingItemLarge.GaPageViewCustomDimension(reader)
}
