/*
 * Reads and writes the JSON of a branding object made of a type name and an optional logo.
 * fromJson stores each recognised field until selectName returns something other than 0 or 1, then
 * builds the object. toJson writes both fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object BrandLogoAdapter : Adapter<ProjectUnitProject.Branding> {
	val RESPONSE_NAMES = listOf("__typename", "logo")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.Branding {
		var typename: String? = null
		var logo: ProjectUnitProject.Logo? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				// The nullable wrapper turns a JSON null into a null logo rather than a failure.
				1 -> logo = ProjectUnitProjectLogoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ProjectUnitProject.Logo?
				else -> break
			}
		}

		// Only __typename is required, so an absent logo still yields a Branding with a null logo.
		return if (typename == null) {
			missingField(reader, "__typename")
		} else {
			ProjectUnitProject.Branding(
				__typename = typename,
				logo = logo
			)
		}
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.Branding) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("logo")
		ProjectUnitProjectLogoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.logo)
	}
}
