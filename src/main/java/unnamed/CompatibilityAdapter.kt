/*
 * Converts the application-settings object of the compatibility query between JSON and its model.
 * Reading matches __typename and the nested compatibility object by their position in
 * RESPONSE_NAMES. Writing emits them back in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CompatibilityAdapter : Adapter<AndroidGetCompatibilityQuery.ApplicationSettings> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename", 
    "compatibility"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AndroidGetCompatibilityQuery.ApplicationSettings {
      var _typename: String? = null
      var compatibility: AndroidGetCompatibilityQuery.Compatibility2? = null

      loop@ while (true) {
        // selectName gives the index of the next field name in RESPONSE_NAMES; any result other
        // than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() adapts the nested compatibility adapter to a JSON object value; writing uses the
          // same call.
          1 -> compatibility = CompatibilityItemAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: if either was never read, missingField throws and names that
      // field.
      return AndroidGetCompatibilityQuery.ApplicationSettings(
        typename = _typename ?: missingField(reader, "__typename"),
        compatibility = compatibility ?: missingField(reader, "compatibility")
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetCompatibilityQuery.ApplicationSettings
  ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("compatibility")
      CompatibilityItemAdapter.obj().toJson(writer, customScalarAdapters, value.compatibility)
  }
}
