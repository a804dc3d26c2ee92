/*
 * Converts GraphMyHomeFollowedHomeValuationConfidenceLevel to and from JSON. fromJson reads the
 * three fields by name in any order, rejects any that are absent, then builds the object. toJson
 * writes the same three names in a fixed order, and both directions hand the nested value field to
 * ConfidenceLevelValueAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationConfidenceLevelValue
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GraphHomeValuationConfidenceLevelAdapter : Adapter<GraphMyHomeFollowedHomeValuationConfidenceLevel> {
  /**
   * The position of each name in this list is the index selectName returns, and that index chooses
   * branch 0, 1 or 2 in fromJson, so reordering the list would route values into the wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "formatted", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHomeValuationConfidenceLevel {
    var __typename: String? = null
    var formatted: String? = null
    var value: MyHomeFollowedHomeValuationConfidenceLevelValue? = null
    // Fields may arrive in any order, and the loop stops once selectName yields an index outside
    // 0..2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = ConfidenceLevelValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so once these three checks pass, the !! assertions in the constructor
    // call below cannot fail.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    return GraphMyHomeFollowedHomeValuationConfidenceLevel(
        __typename = __typename!!,
        formatted = formatted!!,
        value = value!!
    )
  }

  /**
   * Writes only names and values, and no beginObject or endObject call is made here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHomeValuationConfidenceLevel) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("value")
    ConfidenceLevelValueAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
