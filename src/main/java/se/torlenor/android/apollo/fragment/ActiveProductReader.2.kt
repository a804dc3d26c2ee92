package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct5

/**
 * Wraps ActiveProduct5.invoke as a function value; ActiveProductListReader delegates to it.
 */
object ActiveProductReader : Function1<ResponseReader, ActiveProduct5> {
  override fun invoke(reader: ResponseReader): ActiveProduct5 = ActiveProduct5.invoke(reader)
}
