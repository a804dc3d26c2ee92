/*
 * Serializes a MoneyInput to JSON for Apollo. The amount goes through the built-in Int adapter and
 * the currency through CurrencyAdapter; reading is not supported.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object MoneyInputAdapter : Adapter<MoneyInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MoneyInput {
        // An input type is only ever sent, so any attempt to parse one fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MoneyInput,
    ) {
        // No object is begun or ended here, so these name-value pairs must be written inside an
        // object opened by the caller.
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
