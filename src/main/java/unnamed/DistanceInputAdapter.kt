/*
 * Serializes a DistanceInput as a GraphQL input object with the fields lat, long and range, in
 * that order. The two coordinates go through DoubleAdapter and range through AnyAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.DistanceInput

/** Input adapter for DistanceInput; only writing is supported, reading throws. */
object DistanceInputAdapter : Adapter<DistanceInput> {
    /**
     * This is an input type that is only ever written, so every read throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistanceInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistanceInput) {
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        // The Kotlin property long_ is sent under the field name long.
        writer.name("long")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.long_)
        writer.name("range")
        // AnyAdapter chooses the JSON form from the runtime type of range.
        AnyAdapter.toJson(writer, customScalarAdapters, value.range)
    }
}
