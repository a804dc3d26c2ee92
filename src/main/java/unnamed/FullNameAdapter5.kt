/*
 * Converts a municipality object between Apollo JSON and MunicipalityQuery.Municipality1 by
 * reading and writing its __typename and fullName string fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FullNameAdapter5 : Adapter<MunicipalityQuery.Municipality1> {
    /**
     * selectName returns the index of a key in this list, so the order must match the when
     * branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "fullName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MunicipalityQuery.Municipality1 {
        var typename: String? = null
        var fullName: String? = null
        // selectName yields 0 or 1 for the known keys and any other value ends the loop, so the
        // two fields may arrive in either order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key was absent its variable is still null, and missingField throws instead of
        // returning a partial object.
        return MunicipalityQuery.Municipality1(typename = typename ?: missingField(reader, "__typename"), fullName = fullName
            ?: missingField(reader, "fullName"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MunicipalityQuery.Municipality1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
