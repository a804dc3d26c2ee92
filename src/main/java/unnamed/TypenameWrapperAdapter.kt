/*
 * Reads and writes a ProjectUnitThumbnail that pairs a __typename with an image fragment. fromJson
 * reads the typename, rewinds, and lets ListingImageAdapter parse the same object into graphImage.
 * toJson writes the typename, then the image fields, into the one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.AndroidGetNotificationsQuery.ProjectUnitThumbnail
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<ProjectUnitThumbnail> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitThumbnail {
      var typename: String? = null
      while (true) {
         when (reader.selectName(ROOT_KEYS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Without this rewind, ListingImageAdapter would start after the fields already consumed and
      // could miss some of them.
      reader.rewind()
      val image = ListingImageAdapter.fromJson(reader, customScalarAdapters)
      // A null typename means __typename was absent, which fails through missingField after the
      // image has been parsed.
      return typename?.let {
        AndroidGetNotificationsQuery.ProjectUnitThumbnail(__typename=it, graphImage=image)
      } ?: missingField(reader, "__typename")
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectUnitThumbnail,
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image fields go straight into the current object, under no separate key.
      ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
   }

   private val ROOT_KEYS: List<String> = listOf("__typename")
}
