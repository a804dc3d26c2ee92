package unnamed

import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Both fields are required: a missing value makes parsing throw instead of producing a partial
 * Municipality2.
 */
public object FullNameAdapter6 : Adapter<LocationQuery.Municipality2> {
  public val fieldNames: List<String> = listOf("__typename", "fullName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationQuery.Municipality2 {
    var typename: String? = null

    var fullName: String? = null

    // Keeps reading until selectName returns an index outside fieldNames, so JSON field order is
    // irrelevant.
    while (true) {
      when(reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    val __typename = typename
    // missingField throws, so the values passed to the constructor are non-null.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename")
    }

    val __fullName = fullName
    if (__fullName == null) {
      Assertions.missingField(reader, "fullName")
    }

    return LocationQuery.Municipality2(
      typename = __typename,
      fullName = __fullName,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocationQuery.Municipality2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
