/*
 * Builds an ActiveProduct3 by delegating to ActiveProduct3.invoke, and
 * ProjectActiveProductListReader runs it on each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.ActiveProduct3

object ProjectActiveProductReader : Function1<ResponseReader, ActiveProduct3> {
  override fun invoke(reader: ResponseReader): ActiveProduct3 = ActiveProduct3.invoke(reader)
}
