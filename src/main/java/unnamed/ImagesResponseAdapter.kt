/*
 * Reads and writes the AttributedImages object of ImagesQuery as JSON, handing the nested
 * connection to ConnectionAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ImagesResponseAdapter : Adapter<ImagesQuery.AttributedImages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.AttributedImages {
      var _typename: String? = null
      var _images: ImagesQuery.Connection? = null

      while (true) {
        // selectName gives the index of the next known name in RESPONSE_NAMES, so 0 reads
        // __typename and 1 reads images. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _images = ConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field is still null after the loop, missingField throws, so both fields are
      // required in the response.
      return ImagesQuery.AttributedImages(
        __typename = _typename ?: missingField(reader, "__typename"),
        images = _images ?: missingField(reader, "images")
      )
    }

    /**
     * The when branches in fromJson depend on these indices, so the order of the names must not
     * change.
     */
    val RESPONSE_NAMES = listOf("__typename", "images")

    /**
     * Writes the same two names, in the same order, that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.AttributedImages) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("images")
      ConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }
