/*
 * Converts an asking price between GraphQL JSON and ProjectUnit.AskingPrice. It reads __typename,
 * rewinds, and then lets GraphMoneyAdapter read the same object for the money part.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ItemAdapter : Adapter<ProjectUnit.AskingPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnit.AskingPrice {
        var typename: String? = null

        // Reads __typename while selectName finds it. Any other return value ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets GraphMoneyAdapter read the object from its first field, including the
        // __typename that was already consumed.
        reader.rewind()

        val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename goes to missingField instead of producing a result.
        if (typename == null) {
            return missingField(reader, "__typename")
        } else {
            return ProjectUnit.AskingPrice(typename, graphMoney)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnit.AskingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
    }
}
