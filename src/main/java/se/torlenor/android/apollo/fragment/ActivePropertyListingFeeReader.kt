/*
 * A stateless function object that builds a Fee from the ResponseReader via its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingFeeReader : (ResponseReader) -> GraphPropertyListingItemLarge.Fee {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Fee =
      GraphPropertyListingItemLarge.Fee(reader)
}
