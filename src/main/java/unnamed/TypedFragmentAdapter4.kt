/*
 * Reads and writes an award object whose fields come from the embedded GraphAward fragment.
 * fromJson first takes __typename, then rewinds the reader so the fragment adapter reads the same
 * object from its start. toJson writes the type name and then the fragment's own fields into the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypedFragmentAdapter4 : Adapter<AwardOperation.Award2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardOperation.Award2 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the rewind, the fragment adapter would start after the keys already consumed and
    // would not see them.
    reader.rewind()
    val graphAward = ChildFragmentAdapters.graphAwardAdapter.fromJson(reader, customScalarAdapters)
    return AwardOperation.Award2(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphAward = graphAward)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AwardOperation.Award2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ChildFragmentAdapters.graphAwardAdapter.toJson(writer, customScalarAdapters, value.graphAward)
  }
}
