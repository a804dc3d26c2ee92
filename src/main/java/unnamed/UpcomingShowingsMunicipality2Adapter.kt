/*
 * Reads and writes AndroidUpcomingShowingsQuery.Municipality2 as a JSON object with two required
 * string fields. fromJson reads fields by their index in fieldNames until selectName reports
 * neither index, then checks both values before building the result. toJson writes the same two
 * names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object UpcomingShowingsMunicipality2Adapter : Adapter<AndroidUpcomingShowingsQuery.Municipality2> {
  /**
   * The list order gives the indices that the when in fromJson matches: 0 is __typename and 1 is
   * fullName.
   */
  public val fieldNames: List<String> = listOf("__typename", "fullName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Municipality2 {
    var typename: String? = null

    var fullName: String? = null

    while (true) {
      when(reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    val __typename = typename
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    val __fullName = fullName
    // Both fields are required, so an object without fullName is reported through missingField
    // rather than built with null.
    if (__fullName == null) {
      missingField(reader, "fullName")
    }

    return AndroidUpcomingShowingsQuery.Municipality2(
      __typename = __typename,
      fullName = __fullName,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidUpcomingShowingsQuery.Municipality2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
