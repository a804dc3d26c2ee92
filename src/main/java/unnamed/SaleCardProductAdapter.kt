/*
 * Apollo adapter that reads and writes the SaleCardProduct enum as its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SaleCardProduct
import com.apollographql.apollo.api.json.JsonWriter

object SaleCardProductAdapter : Adapter<SaleCardProduct> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleCardProduct {
        // A JSON null fails the non-null assertion, and strings that are not recognized are
        // handled by safeValueOf.
        return SaleCardProduct.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleCardProduct) {
        // Writes rawValue, the string form that fromJson reads back.
        writer.value(value.rawValue)
    }
}
