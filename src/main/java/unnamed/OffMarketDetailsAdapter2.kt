package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object OffMarketDetailsAdapter2 : Adapter<OffMarketDetailsHolder> {
    private val RESPONSE_NAMES = listOf("offMarketDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsHolder {
        var offMarketDetails: OffMarketDetails2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag makes _obj buffer the object before handing it to
                // OffMarketDetailsAdapter.
                0 -> offMarketDetails = OffMarketDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters) as OffMarketDetails2
                else -> break
            }
        }

        // missingField throws when the name was absent, so the holder is never built without
        // details.
        return OffMarketDetailsHolder(
            offMarketDetails = offMarketDetails ?: missingField(reader, "offMarketDetails")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsHolder) {
        writer.name("offMarketDetails")
        // Uses the same buffered adapter as fromJson so written JSON can be read back.
        OffMarketDetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.offMarketDetails)
    }
}
