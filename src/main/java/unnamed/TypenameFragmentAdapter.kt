/*
 * Parses and writes AndroidGetListingQuery.Award, whose JSON object carries a __typename together
 * with the fields of a GraphAward fragment. fromJson reads __typename, rewinds, and then lets
 * GraphAwardAdapter read the same object from its start. toJson writes __typename and then lets
 * GraphAwardAdapter add its fields to that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<AndroidGetListingQuery.Award> {
  val RESPONSE_KEYS: List<String> = listOf("__typename")

  public override fun fromJson(
    reader: JsonReader,
    c: CustomScalarAdapters,
  ): AndroidGetListingQuery.Award {
    var __typename_0: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename_0 = StringAdapter.fromJson(reader, c)
        else -> break@loop
      }
    }
    // Rewinding is needed because the loop may already have consumed fields that GraphAwardAdapter
    // also reads; without it, the fragment would start reading mid-object.
    reader.rewind()
    val graphAward_1 = GraphAwardAdapter.fromJson(reader, c)
    if (__typename_0 == null) {
      missingField(reader, "__typename")
    }
    // The elvis fallback repeats the earlier check, so an absent __typename still fails before the
    // Award is built.
    return AndroidGetListingQuery.Award(
      __typename = __typename_0 ?: missingField(reader, "__typename"),
      graphAward = graphAward_1,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    c: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.Award,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, c, `value`.`__typename`)
    GraphAwardAdapter.toJson(writer, c, `value`.graphAward)
  }
}
