/*
 * Converts the GraphQL branding object between JSON and GraphBranding. fromJson collects the two
 * color strings and three nested logo objects into locals in whatever order they arrive, then
 * builds the result. toJson writes all six fields in a fixed order, nulls included. Only
 * __typename is required; every other field may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ThemeAdapter : Adapter<GraphBranding> {
  /**
   * Indices here drive the when branches in fromJson, so the list order and the branch numbers
   * must change together.
   */
  private val responseNames = listOf(
      "__typename",
      "darkModeColor",
      "lightModeColor", 
      "logo",
      "brandedWideLogo",
      "unbrandedWideLogo",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBranding {
    var __typename: String? = null
    var darkModeColor: String? = null
    var lightModeColor: String? = null
    var logo: GraphBranding.Logo? = null
    var brandedWideLogo: GraphBranding.BrandedWideLogo? = null
    var unbrandedWideLogo: GraphBranding.UnbrandedWideLogo? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // Any index outside 0..5 ends the loop.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> darkModeColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lightModeColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) parses the nested logo as its own JSON object, and nullable() turns a JSON
        // null into a Kotlin null instead of failing.
        3 -> logo = GraphBrandingLogoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> brandedWideLogo = CommonTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> unbrandedWideLogo = ListingImageFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Absent optional fields stay null; a missing __typename makes missingField throw.
    return GraphBranding(__typename ?: missingField(reader, "__typename"), darkModeColor,
        lightModeColor, logo, brandedWideLogo, unbrandedWideLogo)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBranding
  ) {
    // Like fromJson, this neither begins nor ends the object, so the caller must have opened it
    // already.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("darkModeColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.darkModeColor)
    writer.name("lightModeColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightModeColor)
    writer.name("logo")
    // The nested adapters are wrapped the same way as in fromJson, so a null logo is written as
    // JSON null and a present one as a nested object.
    GraphBrandingLogoAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.logo)
    writer.name("brandedWideLogo")
    CommonTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.brandedWideLogo)
    writer.name("unbrandedWideLogo")
    ListingImageFragmentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.unbrandedWideLogo)
  }
}
