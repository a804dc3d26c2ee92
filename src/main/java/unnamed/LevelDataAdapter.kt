/*
 * Reads and writes GraphListingCard.Design as JSON with a required string __typename and a
 * required integer level. fromJson collects the fields in any order by matching names to
 * FIELD_NAMES positions, then reports each absent field through missingField before building the
 * object. toJson writes __typename first and then level.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object LevelDataAdapter : Adapter<GraphListingCard.Design> {
  val FIELD_NAMES: List<String> = listOf<String>("__typename", "level")

  public override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): GraphListingCard.Design {
    var typename_0: String? = null
    var level_1: Int? = null
    // Index 0 reads __typename and index 1 reads level; any other selectName result breaks the
    // loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, c)
        1 -> level_1 = IntAdapter.fromJson(reader, c)
        else -> break
      }
    }
    // missingField never returns, so past these checks both locals are non-null for the
    // constructor.
    if (typename_0 == null) {
      missingField(reader, "__typename")
    }
    if (level_1 == null) {
      missingField(reader, "level")
    }
    return GraphListingCard.Design(
      __typename = typename_0,
      level = level_1,
    )
  }

  /**
   * Only name/value pairs are written; opening and closing the object is left to the caller.
   */
  public override fun toJson(
    writer: JsonWriter,
    c: CustomScalarAdapters,
    `value`: GraphListingCard.Design,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, c, value.__typename)
    writer.name("level")
    IntAdapter.toJson(writer, c, `value`.level)
  }
}
