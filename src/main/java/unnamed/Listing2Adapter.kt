// Written for the build: the response adapter of AndroidTopListQuery.Listing2 ({ __typename id description
// brokerAgency { __typename name id } activePackage ...GraphTopListing }), in Apollo 4 codegen shape;
// TopListHitAdapter names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ActivePackage

/**
 * Reads one top-list listing in two passes over the same JSON object. The first pass takes the
 * five named fields; the second, after a rewind, takes the GraphTopListing fragment fields through
 * ImagesItemAdapter.
 */
object Listing2Adapter : Adapter<AndroidTopListQuery.Listing2> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches 0 to 4
     * rely on that index.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "description", "brokerAgency", "activePackage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTopListQuery.Listing2 {
        var typename: String? = null
        var id: String? = null
        var description: String? = null
        var brokerAgency: AndroidTopListQuery.BrokerAgency2? = null
        var activePackage: ActivePackage? = null
        // The loop runs until selectName reports no further name from RESPONSE_NAMES, then breaks.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // brokerAgency may be JSON null. When present, obj() handles the braces of the
                // nested object around TopListBrokerAgencyAdapter.
                3 -> brokerAgency = TopListBrokerAgencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The raw string goes through ActivePackage.safeValueOf rather than a strict enum
                // lookup. A JSON null stays null and never reaches safeValueOf.
                4 -> activePackage = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { ActivePackage.safeValueOf(it) }
                else -> break
            }
        }
        // rewind goes back to the start of this object, so the caller must have read it through a
        // buffering object adapter. The fragment then sees every field, including the five read
        // above.
        reader.rewind()
        val graphTopListing = ImagesItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename and id are required: missingField throws if either was absent, so no Listing2
        // is ever built without them. description, brokerAgency and activePackage may stay null.
        return AndroidTopListQuery.Listing2(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            description = description,
            brokerAgency = brokerAgency,
            activePackage = activePackage,
            graphTopListing = graphTopListing,
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, then the fragment's fields. This gives the same
     * single flat object that fromJson reads in two passes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidTopListQuery.Listing2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("brokerAgency")
        TopListBrokerAgencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
        writer.name("activePackage")
        // The enum is written as its rawValue, the string form that fromJson maps back through
        // safeValueOf.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.activePackage?.rawValue)
        // No name is written here, so the fragment's fields go into the same object, after
        // activePackage.
        ImagesItemAdapter.toJson(writer, customScalarAdapters, value.graphTopListing)
    }
}
