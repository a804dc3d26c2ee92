/*
 * Converts one autocomplete hit between JSON and AutocompleteLocationsQuery.Hit. fromJson collects
 * the four fields in whatever order they arrive. It then requires __typename and location, while
 * fullName and parentFullName may stay null. toJson writes the same four names back in a fixed
 * order. The nested location goes through AutocompleteLocationsLocationAdapter wrapped by
 * obj(true) in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class AutocompleteLocationsHitAdapter : Adapter<AutocompleteLocationsQuery.Hit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteLocationsQuery.Hit {
    var typename: String? = null
    var location: AutocompleteLocationsQuery.Location? = null
    var fullName: String? = null
    var parentFullName: String? = null

    while (true) {
      // selectName returns the field's index in fieldNames, so the branch numbers must follow that
      // list's order. Any other result ends the loop, and a name seen twice overwrites its earlier
      // value.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> location = AutocompleteLocationsLocationAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> parentFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField does not return, which is why typename and location can be handed to the
    // constructor below as present values.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (location == null) {
      missingField(reader, "location")
    }

    return AutocompleteLocationsQuery.Hit(
        __typename = typename,
        location = location,
        fullName = fullName,
        parentFullName = parentFullName,
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so the caller must have opened
   * the object. A null fullName or parentFullName is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteLocationsQuery.Hit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("location")
    AutocompleteLocationsLocationAdapter.obj(true).toJson(writer, customScalarAdapters, value.location)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("parentFullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentFullName)
  }

  companion object {
    val instance = AutocompleteLocationsHitAdapter()

    val fieldNames = listOf("__typename", "location", "fullName", "parentFullName")
  }
}
