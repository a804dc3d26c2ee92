/*
 * Writes a StreetViewImageUrlInput as the fields of a JSON object for an Apollo GraphQL request;
 * it only serializes, since an input type is never read back from a response.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object CameraOptionsAdapter : Adapter<StreetViewImageUrlInput> {
    /**
     * Input types are only sent, so any attempt to parse one always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreetViewImageUrlInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StreetViewImageUrlInput) {
        // An optional field is written only when it is Present, so an Absent fov, heading or pitch
        // is left out of the JSON rather than sent as null.
        if (value.fov is Optional.Present) {
            writer.name("fov")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.fov)
        }

        if (value.heading is Optional.Present) {
            writer.name("heading")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.heading)
        }

        // height and width are required and always written; the fields come out in alphabetical
        // order.
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)

        if (value.pitch is Optional.Present) {
            writer.name("pitch")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.pitch)
        }

        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
