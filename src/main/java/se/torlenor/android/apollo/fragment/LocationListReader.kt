/*
 * Reads one list element as a nested object and hands its fields to LocationReader, which builds a
 * GraphListingSearch.Location.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LocationListReader : Function1<ResponseReader.ListItemReader, GraphListingSearch.Location> {
  override fun invoke(reader: ResponseReader.ListItemReader): GraphListingSearch.Location =
      reader.readObject(LocationReader)
}
