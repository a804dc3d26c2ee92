/*
 * Converts GraphLabeledSalesInt to and from Apollo JSON with the built-in String and Int adapters.
 * fromJson accepts the fields in any order and requires all three, while toJson writes them in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object LabelValueAdapter : Adapter<GraphLabeledSalesInt> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphLabeledSalesInt {
            var typename: String? = null
            var label: String? = null
            var value: Int? = null

            // selectName gives the next field's index in RESPONSE_NAMES, and any other result ends
            // the loop; a field that appears twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A field never seen stays null and fails through missingField; for example, JSON with
            // only __typename and label fails on value.
            return GraphLabeledSalesInt(
                __typename = typename ?: missingField(reader, "__typename"),
                label = label ?: missingField(reader, "label"),
                value = value ?: missingField(reader, "value")
            )
        }

        /**
         * No beginObject or endObject is written, so the fields go into an object that is already
         * open on the writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphLabeledSalesInt) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("value")
            IntAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "value")
    }
