/*
 * Builds a GraphPropertyListingItemLarge from each ResponseReader it receives; being internal, it
 * is usable only inside this module.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge

internal object ListingFragmentReader : Function1<ResponseReader, GraphPropertyListingItemLarge> {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge =
      GraphPropertyListingItemLarge(reader)
}
