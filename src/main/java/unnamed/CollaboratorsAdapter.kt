/*
 * Converts CollaboratorsFragment to and from JSON for Apollo. fromJson reads the three fields in
 * whatever order they arrive and hands the nested collaborators object to NodesResponseAdapter.
 * toJson writes the fields back in NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object CollaboratorsAdapter : Adapter<CollaboratorsFragment> {
  public val NAMES: List<String> = listOf("__typename", "collaborators", "id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaboratorsFragment {
    var __typename: String? = null
    var collaborators: CollaboratorsFragment.Collaborators? = null
    var id: String? = null
    while (true) {
      // selectName gives the position in NAMES of the next matching key, so these branches must
      // follow NAMES order; any other result ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> collaborators = NodesResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a field absent from the JSON fails the parse instead of producing a
    // fragment with nulls; a repeated key keeps its last value.
    return CollaboratorsFragment(
      __typename = __typename ?: missingField(reader, "__typename"), 
      collaborators = collaborators ?: missingField(reader, "collaborators"), 
      id = id ?: missingField(reader, "id")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollaboratorsFragment,
  ) {
    // Only name/value pairs are written; opening and closing the enclosing object is left to the
    // caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("collaborators")
    NodesResponseAdapter.obj().toJson(writer, customScalarAdapters, value.collaborators)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
