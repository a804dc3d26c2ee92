/*
 * Maps a BrokerAgency to and from a six-field JSON object for Apollo. fromJson stores each matched
 * value in a local and builds the object once names stop matching. toJson writes all six names in
 * list order. Five fields are required and brokerCustomization is optional. Nested values go
 * through ImageUrlAdapter and BrandingAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SoldByUsBrokerAgencyAdapter : Adapter<GraphSoldByUs.BrokerAgency> {

    /**
     * These positions are the indices that the when in fromJson switches on, so reordering or
     * inserting a name means renumbering those branches.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "id", "name", "brokersCount", "brokerProfileImages", "brokerCustomization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldByUs.BrokerAgency {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var brokersCount: Int? = null
        var brokerProfileImages: List<GraphSoldByUs.BrokerProfileImage>? = null
        var brokerCustomization: GraphSoldByUs.BrokerCustomization? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> brokersCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads each element as a nested object and list() expects a JSON array. The
                // list is required, but an empty array passes the check below.
                4 -> brokerProfileImages = ImageUrlAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null, so brokerCustomization stays null whether the
                // value is null or the name never appears. No check below rejects it.
                5 -> brokerCustomization = BrandingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Required fields are checked in this order, so with both id and name absent
                    // the error names id. Only null fails, so a brokersCount of 0 passes.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    } else if (id == null) {
                        missingField(reader, "id")
                    } else if (name == null) {
                        missingField(reader, "name")
                    } else if (brokersCount == null) {
                        missingField(reader, "brokersCount")
                    } else if (brokerProfileImages == null) {
                        missingField(reader, "brokerProfileImages")
                    } else {
                        return GraphSoldByUs.BrokerAgency(
                            typename, id, name, brokersCount, brokerProfileImages, brokerCustomization
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes names without opening an object, so the caller must have begun it.
     * brokerCustomization is written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldByUs.BrokerAgency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("brokersCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.brokersCount)
        writer.name("brokerProfileImages")
        ImageUrlAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokerProfileImages)
        writer.name("brokerCustomization")
        BrandingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerCustomization)
    }
}
