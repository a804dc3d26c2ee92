/*
 * Apollo adapter that converts GraphAmenity to and from JSON with four fields: __typename,
 * isAvailable, kind and title. fromJson fills fields by matching names from RESPONSE_NAMES and
 * stops at the first result outside 0..3. It then rejects a missing required field before building
 * the object. toJson writes all four names in the same order. kind goes through AmenityKindAdapter
 * and isAvailable through the nullable boolean adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.AmenityKind
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GraphAmenityAdapter : Adapter<GraphAmenity> {
    /**
     * The index in this list is what selectName returns, so the when branches 0..3 in fromJson
     * rely on this order.
     */
    private val RESPONSE_NAMES= listOf("__typename", "isAvailable", "kind", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphAmenity {
        var __typename: String? = null
        var isAvailable: Boolean? = null
        var kind: AmenityKind? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts a JSON null, so isAvailable stays null both for
                // an explicit null and for an absent field, and it is not checked below.
                1 -> isAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> kind = AmenityKindAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename, kind and title are required. A missing one is passed to missingField with its
        // name.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (kind == null) {
            missingField(reader, "kind")
        }
        if (title == null) {
            missingField(reader, "title")
        }

        // missingField does not return, so __typename, kind and title are known to be non-null at
        // this point.
        return GraphAmenity(
            __typename = __typename,
            isAvailable = isAvailable,
            kind = kind,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphAmenity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("isAvailable")
        // A null isAvailable is written as an explicit JSON null rather than being left out.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

        writer.name("kind")
        AmenityKindAdapter.toJson(writer, customScalarAdapters, value.kind)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
