/*
 * Reads and writes a GaCustomParameter, which holds its __typename plus the fields of a name-value
 * fragment taken from the same JSON object. fromJson reads __typename, rewinds, then passes the
 * whole object to NameValuePairAdapter. toJson writes __typename and lets that adapter append its
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AndroidResultListQuery.GaCustomParameter
import com.apollographql.apollo.api.StringAdapter

object ResultListGaCustomParameterAdapter : Adapter<GaCustomParameter> {
    val ROOT_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GaCustomParameter {
        var typename: String? = null

        // selectName returns 0 only for __typename, so the loop ends at the first other name.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding lets NameValuePairAdapter read the object from its first field, because the
        // loop above has already consumed part of it.
        reader.rewind()
        val graphCustomParameter = NameValuePairAdapter.fromJson(reader, customScalarAdapters)

        return GaCustomParameter(
            __typename = typename ?: missingField(reader, "__typename"),
            graphCustomParameter = graphCustomParameter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GaCustomParameter) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NameValuePairAdapter.toJson(writer, customScalarAdapters, value.graphCustomParameter)
    }
}
