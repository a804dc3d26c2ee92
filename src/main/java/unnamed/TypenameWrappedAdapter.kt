/*
 * Converts a ButtonFragment.Featured to and from JSON. fromJson first scans for __typename, then
 * rewinds and lets ImageCalculatorAdapter read the same object for the calculator fragment. toJson
 * writes both into one object level.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrappedAdapter : Adapter<ButtonFragment.Featured> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFragment.Featured {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan loop has already consumed fields, so rewinding is needed for the fragment
        // adapter to read the object again from its first field.
        reader.rewind()
        // The wrapped fragment is read before the __typename presence is checked.
        val calculator = ImageCalculatorAdapter.fromJson(reader, customScalarAdapters)
        return ButtonFragment.Featured(
            __typename = typename ?: missingField(reader, "__typename"),
            calculator = calculator
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ButtonFragment.Featured
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written right after __typename, with no nested object, which
        // matches how fromJson reads them from the same level.
        ImageCalculatorAdapter.toJson(writer, customScalarAdapters, value.calculator)
    }
}
