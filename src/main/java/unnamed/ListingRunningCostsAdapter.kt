package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingRunningCostsAdapter : Adapter<AndroidGetListingQuery.RunningCosts> {
    val keys: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.RunningCosts {
        var typename: String? = null
        // Reads names until the first one that is not __typename.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets GraphMoneyAdapter read the whole object from its start, __typename included.
        reader.rewind()
        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after GraphMoneyAdapter has already consumed the object.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        return AndroidGetListingQuery.RunningCosts(__typename = typename, graphMoney = graphMoney)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingQuery.RunningCosts,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename,
        )

        // GraphMoneyAdapter writes its fields right after __typename, with no name of its own.
        GraphMoneyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.graphMoney,
        )
    }
}
