/*
 * Converts a RunningCosts value by reading __typename itself and handing the rest of the object to
 * GraphMoneyAdapter, which reads the same JSON object again after a rewind.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads the __typename, then rewinds and reads the remaining fields of the same object.
 */
object TypenameResultAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.RunningCosts> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetSoldPropertyTimelineQuery.RunningCosts {
        var typename: String? = null
        // RESPONSE_NAMES holds only __typename, so the loop stops at the first result other than
        // 0; a repeated __typename keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets GraphMoneyAdapter read the same object from its start, so it sees
        // every field.
        reader.rewind();

        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

        // graphMoney is parsed before this check, so a missing __typename is reported through
        // missingField, which throws, only after GraphMoneyAdapter has finished reading.
        return if (typename != null) {
            AndroidGetSoldPropertyTimelineQuery.RunningCosts(__typename = typename, graphMoney = graphMoney)
        } else {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetSoldPropertyTimelineQuery.RunningCosts
    ) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // GraphMoneyAdapter writes into the same object that received __typename, mirroring how
        // fromJson reads both from one object.
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)

    }
}
