/*
 * Reads and writes the LivingArea model. It pairs the object's __typename with a measurement
 * fragment that MyHomeMeasurementAdapter parses from the same JSON object, so both parts come from
 * one set of fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object FollowedHomeDetailsLivingAreaAdapter : Adapter<FollowedHomeDetails.LivingArea> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDetails.LivingArea {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so the fragment adapter reads the object's fields from the start. Without this
        // it would begin where the __typename scan stopped.
        reader.rewind()

        val measurement = MyHomeMeasurementAdapter.fromJson(reader, customScalarAdapters)

        return FollowedHomeDetails.LivingArea(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphMyHomeMeasurement = measurement
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDetails.LivingArea) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written here. The fragment adapter writes its own fields into the same
        // object, after __typename.
        MyHomeMeasurementAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeMeasurement)
    }
}
