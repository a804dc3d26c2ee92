/*
 * Reads and writes a GraphQL object whose __typename is stored next to a fragment parsed by
 * GeometryPointAdapter. fromJson first scans for __typename, then rewinds and lets
 * GeometryPointAdapter parse the same object again from its start. toJson writes __typename and
 * then the fragment's fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ResponseAdapter : Adapter<FragmentWrapper.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentWrapper.Data {
      var __typename: String? = null
      // selectName returns 0 only while the next name is __typename, so the loop stops at the
      // first other field.
      while (reader.selectName(typenameFieldNames) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so GeometryPointAdapter reads the whole object, __typename included.
      reader.rewind()
      val fragment = GeometryPointAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField throw, so no Data is built with a null type name.
      return FragmentWrapper.Data(
        __typename = __typename ?: missingField(reader, "__typename"),
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        FragmentWrapper.Data) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject or endObject call here, so the caller must open the object; the
      // fragment's fields are written beside __typename.
      GeometryPointAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    private val typenameFieldNames: List<String> = listOf("__typename")
  }
