package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Despite its name, this builds a GaPageViewCustomDimension through that type's companion parser.
 */
internal object ActivePropertyListingPageViewDimensionReader: Function1<ResponseReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension> {
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension =
      GraphPropertyListingItemLarge.GaPageViewCustomDimension.Companion.invoke(responseReader)
}
