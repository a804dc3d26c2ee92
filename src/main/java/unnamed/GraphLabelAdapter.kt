/*
 * Converts a label object between Apollo JSON and GraphLabel. fromJson loops over field names and
 * hands each one to the adapter for its type, chosen by its index in RESPONSE_NAMES. It builds the
 * label once the reader gives an index outside 0–3. toJson writes the same four fields in the same
 * order. Identifier and category go through their own adapters, and text is the only field that
 * may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GraphLabelAdapter : Adapter<GraphLabel> {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * in fromJson match those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "identifier", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphLabel {
        var __typename: String? = null
        var text: String? = null
        var identifier: LabelIdentifier? = null
        var category: LabelCategory? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> identifier = LabelIdentifierAdapter.fromJson(reader, customScalarAdapters)
            3 -> category = LabelCategoryAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              // missingField never returns, so after these checks __typename, identifier and
              // category are known to be non-null when the label is built.
              if (__typename == null) {
                missingField(reader, "__typename")
              }
              if (identifier == null) {
                missingField(reader, "identifier")
              }
              if (category == null) {
                missingField(reader, "category")
              }
              return GraphLabel(__typename, text, identifier, category)
            }
          }
        }
    }

    /**
     * No object braces are written here, so this must run inside an object that is already open;
     * fromJson likewise reads fields without beginObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphLabel) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.text)
        writer.name("identifier")
        LabelIdentifierAdapter.toJson(writer, customScalarAdapters,
            value.identifier)
        writer.name("category")
        LabelCategoryAdapter.toJson(writer, customScalarAdapters,
            value.category)
    }
}
