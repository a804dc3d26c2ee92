/*
 * Writes a list of amenities as list items, one object per amenity, using each amenity's own
 * marshaller for its fields.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

object SoldListingAmenitiesWriter : (List<GetSoldPropertyQuery.RelevantAmenity>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    list: List<GetSoldPropertyQuery.RelevantAmenity>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
      // A null list writes no items, and so does an empty one.
      list?.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
  }
}
