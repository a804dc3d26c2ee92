/*
 * Reads and writes the Data of OffMarketDetailsQuery as JSON through Apollo. The class has a
 * single field, offMarketDetails. fromJson consumes names until selectName no longer matches that
 * field. It then requires the field to be present. toJson writes the name followed by the nested
 * object. Both directions delegate the nested object to OffMarketDetailsAdapter wrapped by
 * obj(true).
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object OffMarketDetailsDataAdapter : Adapter<OffMarketDetailsQuery.Data> {
    private val RESPONSE_NAMES = listOf("offMarketDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Data {
        var offMarketDetails: OffMarketDetailsQuery.OffMarketDetails? = null

        while (true) {
            // An index of 0 means the next name is offMarketDetails, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> offMarketDetails = OffMarketDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OffMarketDetailsQuery.Data(
            offMarketDetails = offMarketDetails ?: missingField(reader, "offMarketDetails")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Data) {
        writer.name("offMarketDetails")
        OffMarketDetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.offMarketDetails)
    }
}
