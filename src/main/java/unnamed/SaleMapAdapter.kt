/*
 * Reads and writes SaleMapQuery's top-level data, whose only field, saleMap, is delegated to
 * PinsResultAdapter wrapped with obj(). fromJson loops until selectName no longer matches
 * "saleMap", then requires that field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SaleMapAdapter : Adapter<SaleMapQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "saleMap"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleMapQuery.Data {
        var saleMap: SaleMapQuery.SaleMap? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps PinsResultAdapter so that it handles saleMap as a nested JSON
                // object.
                0 -> saleMap = PinsResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing saleMap goes to missingField instead of building Data with a null field.
        if (saleMap == null) {
            missingField(reader, "saleMap")
        }

        return SaleMapQuery.Data(saleMap)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleMapQuery.Data) {
        writer.name("saleMap")
        PinsResultAdapter.obj().toJson(writer, customScalarAdapters, value.saleMap)
    }
}
