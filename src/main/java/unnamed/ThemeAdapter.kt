package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ThemeAdapter : ResponseAdapter2<GraphBranding> {
  /**
   * Order matters: selectName returns an index into this list, and fromJson maps indices 0 to 5 to
   * fields by position.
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
    // Fields may arrive in any order; any selectName result other than 0 to 5 ends the loop.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> darkModeColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lightModeColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The three nested objects may be JSON null and then stay null.
        3 -> logo = Adapters._nullable(Adapters._obj(
            TypenameWrapperAdapter10, true)).fromJson(reader, customScalarAdapters)
        4 -> brandedWideLogo = Adapters._nullable(Adapters._obj(
            CommonTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
        5 -> unbrandedWideLogo = Adapters._nullable(Adapters._obj(
            ListingImageFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required and fails through missingField when absent; the other five stay
    // null if missing.
    return GraphBranding(__typename ?: missingField(reader, "__typename"), darkModeColor,
        lightModeColor, logo, brandedWideLogo, unbrandedWideLogo)
  }

  /**
   * Writes every field, nulls included, in responseNames order; the caller opens and closes the
   * surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBranding
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("darkModeColor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.darkModeColor)
    writer.name("lightModeColor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightModeColor)
    writer.name("logo")
    Adapters._nullable(Adapters._obj(TypenameWrapperAdapter10, true)).toJson(writer,
        customScalarAdapters, value.logo)
    writer.name("brandedWideLogo")
    Adapters._nullable(Adapters._obj(CommonTypenameAdapter, true)).toJson(writer,
        customScalarAdapters, value.brandedWideLogo)
    writer.name("unbrandedWideLogo")
    Adapters._nullable(Adapters._obj(ListingImageFragmentAdapter, true)).toJson(writer,
        customScalarAdapters, value.unbrandedWideLogo)
  }
}
