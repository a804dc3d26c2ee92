/*
 * Serialises a MyHomeFollowHomeDetailsInput for a request and writes only the fields whose
 * Optional is Present. Absent fields are left out of the object entirely. A Present field that
 * holds null is still written, as JSON null, because each value adapter is wrapped in nullable().
 * Reading is refused, because this type is only sent and never parsed from a response.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object PropertyFilterAdapter: Adapter<MyHomeFollowHomeDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowHomeDetailsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowHomeDetailsInput) {
        // Each field follows this same pattern: Absent writes nothing, and Present writes the name
        // and then its value, so the output can tell an omitted field apart from an explicit null.
        if (value.condition is Optional.Present) {
            writer.name("condition")
            // present() unwraps the Optional, nullable() allows a null inside it, and obj() writes
            // the value as a nested JSON object.
            RoomsInputAdapter.instance.obj().nullable().present().toJson(writer, customScalarAdapters, value.condition)
        }

        if (value.constructionYear is Optional.Present) {
            writer.name("constructionYear")
            // constructionYear and landArea go through the Int adapter. livingArea, numberOfRooms
            // and supplementalArea use the Double adapter, so a value such as 3.5 rooms keeps its
            // fraction.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.constructionYear)
        }

        if (value.landArea is Optional.Present) {
            writer.name("landArea")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.landArea)
        }

        if (value.livingArea is Optional.Present) {
            writer.name("livingArea")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.livingArea)
        }

        if (value.monthlyFee is Optional.Present) {
            writer.name("monthlyFee")
            // monthlyFee is written as a nested object through MoneyInputAdapter, with the same
            // Optional and null handling as condition.
            MoneyInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.monthlyFee)
        }

        if (value.numberOfRooms is Optional.Present) {
            writer.name("numberOfRooms")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.numberOfRooms)
        }

        if (value.supplementalArea is Optional.Present) {
            writer.name("supplementalArea")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.supplementalArea)
        }

        if (value.tenure is Optional.Present) {
            writer.name("tenure")
            // tenure is written through TenureEnumAdapter, which is wrapped for null and Present
            // in the same way.
            TenureEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tenure)
        }
    }
}
