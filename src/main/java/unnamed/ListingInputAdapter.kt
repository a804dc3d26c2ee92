/*
 * Writes the fields of the create-listing-collection input into an object that the caller has
 * already opened. The name is always written. listingId is written only when it is set, so an
 * absent Optional leaves that key out entirely instead of sending null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object ListingInputAdapter {

  fun toJson(writer: JsonWriter, value: AndroidCreateListingCollectionMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    val listingId = value.listingId
    // Optional.Absent skips both the key and the value. present() unwraps the Present wrapper and
    // writes the string inside.
    if (listingId is Optional.Present) {
      writer.name("listingId")
      StringAdapter.present().toJson(writer, customScalarAdapters, listingId)

    }
  }
}
