/*
 * A stateless function object that builds an AskingPrice by passing the ResponseReader directly to
 * its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingAskingPriceReader : (ResponseReader) -> GraphPropertyListingItemLarge.AskingPrice {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.AskingPrice =
      GraphPropertyListingItemLarge.AskingPrice(reader)
}
