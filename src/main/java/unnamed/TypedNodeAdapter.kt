/*
 * Reads and writes a followed-home Details fragment. fromJson first reads __typename from the
 * object, then rewinds the reader so PropertyInfoAdapter parses the whole object again into the
 * details field. toJson writes __typename and then the fragment's own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.MyHomeFollowedHomeListItem.Details

object TypedNodeAdapter : Adapter<Details> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details {
      var typename: String? = null
      while (true) {
         when (reader.selectName(ROOT_KEYS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Rewinding brings the reader back to the start of the current object, so the fragment
      // adapter also sees fields that came before or after __typename.
      reader.rewind()
      val details = PropertyInfoAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename goes to missingField even though the fragment has already been
      // parsed.
      return typename?.let {
        Details(__typename=it, graphMyHomeFollowedHomeDetails=details)
      } ?: missingField(reader, "__typename")
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Details,
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the current object, with no nested name of
      // their own.
      PropertyInfoAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeDetails)
   }

   private val ROOT_KEYS: List<String> = listOf("__typename")
}
