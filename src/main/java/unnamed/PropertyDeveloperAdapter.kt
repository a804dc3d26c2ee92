/*
 * Converts ProjectUnitProject.PropertyDeveloper between JSON and its object type. fromJson reads
 * five fields in any order and delegates the nested brokerCustomization and branding objects to
 * their own adapters, each wrapped by obj(). The four required fields are checked only after the
 * whole object has been read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PropertyDeveloperAdapter : Adapter<ProjectUnitProject.PropertyDeveloper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.PropertyDeveloper {
        var typename: String? = null
        var brokerCustomization: ProjectUnitProject.BrokerCustomization? = null
        var branding: ProjectUnitProject.Branding? = null
        var name: String? = null
        var id: String? = null

        while (true) {
            // Each branch number is the field's index in RESPONSE_NAMES. Reordering that list
            // without the branches would store values in the wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // brokerCustomization is the only optional field: nullable() accepts a JSON null,
                // and no missingField check follows for it.
                1 -> brokerCustomization = BrokerCustomizationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // branding is required and, unlike brokerCustomization, has no nullable() wrapper.
                2 -> branding = BrandLogoAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each required field still null calls missingField, which fails the parse. For example, a
        // response with every field except id passes the first three checks and fails on id.
        if (typename == null) missingField(reader, "__typename")

        if (branding == null) missingField(reader, "branding")

        if (name == null) missingField(reader, "name")

        if (id == null) missingField(reader, "id")

        return ProjectUnitProject.PropertyDeveloper(typename, brokerCustomization, branding, name, id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.PropertyDeveloper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("brokerCustomization")
        // A null brokerCustomization goes through the nullable() wrapper, while the other fields
        // are written directly in RESPONSE_NAMES order.
        BrokerCustomizationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerCustomization)
        writer.name("branding")
        BrandLogoAdapter.obj().toJson(writer, customScalarAdapters, value.branding)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order must stay aligned with the when branches in fromJson, from index 0 for __typename
     * to index 4 for id.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "brokerCustomization", "branding", "name", "id")
}
