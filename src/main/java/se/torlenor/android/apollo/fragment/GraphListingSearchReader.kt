/*
 * Wraps GraphListingSearch's companion invoke as a function object usable as a fragment reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object GraphListingSearchReader : (ResponseReader) -> GraphListingSearch {
  override fun invoke(reader: ResponseReader): GraphListingSearch = GraphListingSearch.invoke(reader)
}
