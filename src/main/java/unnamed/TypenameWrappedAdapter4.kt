/*
 * Reads a Field2 in two passes over one object. A scan finds __typename, then a rewind lets
 * InvitationFieldsAdapter read the whole object again into field. toJson writes both parts into
 * one flat object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypenameWrappedAdapter4 : Adapter<Field2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Field2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this, InvitationFieldsAdapter would begin wherever the typename scan left the
    // reader; the reader must support rewinding.
    reader.rewind()
    val field = InvitationFieldsAdapter.fromJson(reader, customScalarAdapters)
    if (typename != null) {
      return Field2(
        typename = typename,
        field = field,
      )
    } else {
      // Reached only after the nested read, so a parse error there surfaces before a missing
      // __typename does.
      missingField(reader, "__typename")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Field2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    InvitationFieldsAdapter.toJson(writer, customScalarAdapters, value.field)
  }
}
