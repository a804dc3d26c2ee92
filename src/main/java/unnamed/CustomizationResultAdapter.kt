/*
 * Converts a broker agency between GraphQL JSON and its model object. fromJson reads keys one at a
 * time. It uses the index that selectName returns against FIELD_NAMES to pick the field and its
 * adapter, then builds the object once the loop ends. toJson writes the same five keys back in
 * list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object CustomizationResultAdapter : Adapter<ProjectUnitProject.BrokerAgency> {

  /**
   * Positions here are the indexes matched in fromJson, so reordering this list requires
   * renumbering those branches.
   */
  val FIELD_NAMES = listOf(
      "__typename",
      "brokerCustomization",
      "branding",
      "name",
      "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.BrokerAgency {
    var __typename: String? = null
    var brokerCustomization: ProjectUnitProject.BrokerCustomization1? = null
    var branding: ProjectUnitProject.Branding1? = null
    var name: String? = null
    var id: String? = null

    while (true) {
      // For example, a key "name" yields 3 and fills name; any result outside 0 to 4 ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // brokerCustomization may be JSON null, unlike branding below.
          1 -> brokerCustomization = BrokerCustomization1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> branding = GroupLogoAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

    // Any required key that never appeared makes missingField fail here; only brokerCustomization
    // may stay null.
    return ProjectUnitProject.BrokerAgency(
        __typename ?: missingField(reader, "__typename"),
        brokerCustomization,
        branding ?: missingField(reader, "branding"),
        name ?: missingField(reader, "name"),
        id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.BrokerAgency) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("brokerCustomization")
    BrokerCustomization1Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerCustomization)
    writer.name("branding")
    GroupLogoAdapter.obj().toJson(writer, customScalarAdapters, value.branding)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
