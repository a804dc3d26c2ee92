/*
 * Converts a sold listing entry from a notifications query between JSON and
 * AndroidGetNotificationsQuery.SoldListing. fromJson collects __typename, id and an optional
 * thumbnail, then requires the first two; toJson writes all three, handing the thumbnail object to
 * TypenameJsonAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ThumbnailNodeAdapter : Adapter<AndroidGetNotificationsQuery.SoldListing> {
  val NAMES = listOf("__typename", "id", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SoldListing {
    var _typename: String? = null
    var _id: String? = null
    var _thumbnail: AndroidGetNotificationsQuery.SoldListingThumbnail? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object through TypenameJsonAdapter in buffered mode, and
        // nullable turns a JSON null into a null thumbnail.
        2 -> _thumbnail = TypenameJsonAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_typename == null) missingField(reader, "__typename")
    // thumbnail is not checked: an absent key leaves it null, like a JSON null.
    if (_id == null) missingField(reader, "id")
    return AndroidGetNotificationsQuery.SoldListing(
      _typename,
      _id,
      _thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.SoldListing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("thumbnail")
    // Uses the same adapter chain as fromJson, so a null thumbnail is written as JSON null.
    TypenameJsonAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
