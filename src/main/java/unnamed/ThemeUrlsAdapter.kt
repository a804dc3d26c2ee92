/*
 * Reads and writes GraphLogo JSON: a required __typename and two nullable URLs that use the
 * WebUrlScalar custom scalar adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ThemeUrlsAdapter : Adapter<GraphLogo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphLogo {
        var typeName: String? = null
        var darkModeUrl: String? = null
        var lightModeUrl: String? = null

        loop@ while (true) {
            // The indexes 0 to 2 follow the order of FIELD_NAMES. The loop ends at the first name
            // not in that list, or at the end of the object.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The URL fields go through the registered WebUrlScalar adapter wrapped as
                // nullable, so a JSON null becomes a null URL.
                1 -> darkModeUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
                2 -> lightModeUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // When __typename is absent, missingField handles the failure before any GraphLogo is
        // built.
        if (typeName == null) {
            missingField(reader, "__typename")
        }

        return GraphLogo(typeName, darkModeUrl, lightModeUrl)
    }

    /**
     * Always writes all three names. A null URL is written as a JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphLogo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("darkModeUrl")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.darkModeUrl)

        writer.name("lightModeUrl")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.lightModeUrl)
    }

    /**
     * The order must match the index cases in fromJson.
     */
    private val FIELD_NAMES = listOf("__typename", "darkModeUrl", "lightModeUrl")
}
