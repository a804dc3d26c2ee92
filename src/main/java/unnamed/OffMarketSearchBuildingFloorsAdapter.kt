/*
 * Converts the Floors object of OffMarketSearchBuildingQuery between JSON and its model, including
 * a list of Hit objects read by TypenameLevelAdapter. Both directions handle only name/value pairs
 * and never call beginObject or endObject. The reader or writer must therefore already be
 * positioned inside the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object OffMarketSearchBuildingFloorsAdapter : Adapter<OffMarketSearchBuildingQuery.Floors> {
    /**
     * Position matters here: selectName returns an index into this list, and the when branches
     * assume __typename is 0 through total at 4. Reordering the list without the branches would
     * assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "hits", "limit", "offset", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Floors {
        var typename: String? = null
        var hits: List<OffMarketSearchBuildingQuery.Hit>? = null
        var limit: Int? = null
        var offset: Int? = null
        var total: Int? = null
        // Reads fields in any order until selectName yields an index outside 0 to 4. A repeated
        // name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is Apollo's buffered object adapter, and list() lifts it to a JSON
                // array of Hit.
                1 -> hits = TypenameLevelAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, which is also what lets each local be used as non-null in the
        // constructor. The checks run in this order, so if both hits and total are absent, the
        // error names hits.
        if(typename == null) missingField(reader, "__typename")
        if(hits == null) missingField(reader, "hits")
        if(limit == null) missingField(reader, "limit")
        if(offset == null) missingField(reader, "offset")
        if(total == null) missingField(reader, "total")

        return OffMarketSearchBuildingQuery.Floors(
            __typename = typename,
            hits = hits,
            limit = limit,
            offset = offset,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.Floors) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("hits")
        TypenameLevelAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.hits)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
