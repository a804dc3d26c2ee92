package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds HousingForm1 from an object reader through its companion parser.
 */
internal object HousingFormReader: Function1<ResponseReader, GraphPropertyListingItemLarge.HousingForm1> {
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.HousingForm1 =
      GraphPropertyListingItemLarge.HousingForm1.Companion.invoke(responseReader)
}
