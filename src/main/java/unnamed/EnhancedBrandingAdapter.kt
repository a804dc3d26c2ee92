/*
 * Reads and writes BrandingVariables.EnhancedBranding as JSON with two required fields, the
 * `__typename` string and the `enhancedBranding` boolean, using Apollo's built-in String and
 * Boolean adapters. fromJson accepts the two keys in either order before building the object, and
 * toJson writes them in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object EnhancedBrandingAdapter : Adapter<BrandingVariables.EnhancedBranding> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "enhancedBranding",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandingVariables.EnhancedBranding {
    var __typename: String? = null
    var enhancedBranding: Boolean? = null
    while (true) {
      // Index 0 is `__typename` and 1 is `enhancedBranding`, and any other result stops reading.
      // For example, an object holding only `__typename` leaves enhancedBranding null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enhancedBranding = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A value that is still null goes to missingField, so both keys are required, and the Kotlin
    // property is `typename` while the JSON key keeps its underscores.
    return BrandingVariables.EnhancedBranding(
      typename = __typename ?: missingField(reader, "__typename"),
      enhancedBranding = enhancedBranding ?: missingField(reader, "enhancedBranding")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandingVariables.EnhancedBranding
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("enhancedBranding")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBranding)
  }
}
