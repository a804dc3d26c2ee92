/*
 * Converts a GraphRegisterInterest, made of __typename, a visible flag and an optional url, to and
 * from JSON. __typename and visible use built-in adapters and are required. url goes through
 * whichever adapter customScalarAdapters provides for WebUrlScalar's scalar type, wrapped to allow
 * null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object VisibilityUrlAdapter: Adapter<GraphRegisterInterest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRegisterInterest {
        var typename: String? = null
        var visible: Boolean? = null
        var url: String? = null
        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so that list's order decides
            // which variable each field fills.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is looked up on every call, so the client's custom scalar setup
                // decides how url is read. A missing or null url stays null and does not raise an
                // error.
                2 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // The check is for null, not for false, so a visible value of false is accepted.
        typename ?: missingField(reader, "__typename")
        visible ?: missingField(reader, "visible")

        return GraphRegisterInterest(typename, visible, url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRegisterInterest) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("visible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)

        writer.name("url")
        // url is always written, as JSON null when value.url is null, unlike the Optional fields
        // of the input adapters.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
        "visible",
        "url"
    )
}
