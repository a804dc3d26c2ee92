package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.SoldListing1

/**
 * Wraps SoldListing1.invoke so it can be passed as a function value.
 */
object SoldListingReader : Function1<ResponseReader, SoldListing1> {
  override fun invoke(reader: ResponseReader): SoldListing1 = SoldListing1.invoke(reader)
}
