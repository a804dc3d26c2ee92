package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Municipality1 from an object reader through its companion parser.
 */
internal object MunicipalityReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Municipality1> {
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality1 =
      GraphPropertyListingItemLarge.Municipality1.Companion.invoke(responseReader)
}
