/*
 * Reads and writes the AskingPrice1 model. It pairs the object's __typename with a money fragment
 * that GraphMoneyAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenameObjectAdapter : Adapter<AndroidUpcomingShowingsQuery.AskingPrice1> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.AskingPrice1 {
        var typename: String? = null
        // Scans only for __typename; any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so that GraphMoneyAdapter reads the object from its first field, not from where
        // the scan stopped.
        reader.rewind()

        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

        return AndroidUpcomingShowingsQuery.AskingPrice1(
                __typename = typename ?: missingField(reader, "__typename"),
                graphMoney = graphMoney
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.AskingPrice1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Writes the fragment's fields into the same object right after __typename, with no
        // enclosing name.
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
    }
}
