/*
 * Reads and writes SoldListing1 objects from the notifications query. __typename and id are
 * required strings, and thumbnail is an optional nested object handled by
 * SoldListingThumbnail1Adapter. fromJson gathers the fields in any order and then enforces the
 * required ones before constructing the result.
 */
package unnamed

import unnamed.AndroidGetNotificationsQuery.SoldListingThumbnail1

import unnamed.AndroidGetNotificationsQuery.SoldListing1

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NotificationsSoldListing1Adapter : Adapter<SoldListing1> {
  /**
   * Indices in this list match the when branches in fromJson, so the order must stay in step with
   * them.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoldListing1 {
    var __typename: String? = null
    var id: String? = null
    var thumbnail: SoldListingThumbnail1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps the thumbnail adapter so the nested object is opened and closed around
        // it, and nullable() turns a JSON null into a null thumbnail.
        2 -> thumbnail = SoldListingThumbnail1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    // thumbnail gets no missing-field check. An absent key leaves it null, just as an explicit
    // JSON null does.
    if (id == null) {
      missingField(reader, "id")
    }
    return SoldListing1(
        __typename = __typename!!,
        id = id!!,
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoldListing1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("thumbnail")
    // Because of nullable(), a null thumbnail is written as an explicit JSON null instead of
    // dropping the key.
    SoldListingThumbnail1Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
