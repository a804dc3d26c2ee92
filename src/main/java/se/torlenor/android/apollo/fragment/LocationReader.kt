/*
 * Wraps GraphListingSearch.Location.invoke as a function object, and LocationListReader passes it
 * to readObject for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LocationReader : Function1<ResponseReader, GraphListingSearch.Location> {
  override fun invoke(reader: ResponseReader): GraphListingSearch.Location =
      GraphListingSearch.Location.invoke(reader)
}
