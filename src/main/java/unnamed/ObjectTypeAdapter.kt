/*
 * Converts a GaCustomParameter2 to and from Apollo JSON by reading its __typename itself and
 * handing the rest of the object to NameValuePairAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.GaCustomParameters.GaCustomParameter2
import com.apollographql.apollo.api.json.JsonWriter

object ObjectTypeAdapter : Adapter<GaCustomParameter2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaCustomParameter2 {
        var typename: String? = null
        // Reading stops at the first name other than __typename, so __typename is only captured
        // when it leads the object.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets NameValuePairAdapter read the object from its start, including the fields
        // already passed.
        reader.rewind()
        val nameValue = NameValuePairAdapter.fromJson(reader, customScalarAdapters)
        // Checked after the nested parse; missingField throws, so a GaCustomParameter2 is never
        // built without a type name.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GaCustomParameter2(
            typename = typename,
            nameValue = nameValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GaCustomParameter2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NameValuePairAdapter.toJson(writer, customScalarAdapters, value.nameValue)
    }

    val TYPENAME_FIELDS = listOf("__typename")

}
