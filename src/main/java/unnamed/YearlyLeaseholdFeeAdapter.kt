/*
 * Reads and writes YearlyLeaseholdFee, which pairs a __typename with a money value that
 * MoneyAdapter reads from the same JSON object. Reading scans for __typename, rewinds, and then
 * hands the whole object to MoneyAdapter. Writing emits __typename and then MoneyAdapter's output
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object YearlyLeaseholdFeeAdapter : Adapter<YearlyLeaseholdFee> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearlyLeaseholdFee {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind is needed because the scan has already consumed fields that MoneyAdapter must
        // still read.
        reader.rewind()
        val money = MoneyAdapter.fromJson(reader, customScalarAdapters)

        // missingField must not return, since there is no return after it; a missing __typename
        // fails only after the money read has finished.
        if(__typename != null) {
            return YearlyLeaseholdFee(__typename, money)
        } else {
            missingField(reader, "__typename")
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearlyLeaseholdFee) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter.toJson(writer, customScalarAdapters, value.money)
    }
}
