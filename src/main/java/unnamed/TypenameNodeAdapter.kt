/*
 * Parses a GraphMyHomeFollowedHomeValuationRange.Upper as a __typename plus fields that
 * QuantityAdapter reads from the same JSON object. It writes them back as one flat object. The
 * __typename scan runs first, and the reader then rewinds to the object start for the second pass.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object TypenameNodeAdapter : com.apollographql.apollo.api.Adapter<GraphMyHomeFollowedHomeValuationRange.Upper> {
    public val TYPENAME_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHomeValuationRange.Upper {
        var str: String? = null
        // The loop continues while selectName reports __typename and ends on any other result,
        // leaving str null if the key never appeared.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment fields are read from the start of the same object.
        reader.rewind()
        // This reads from the rewound position, so QuantityAdapter sees the whole object and not
        // just what follows __typename.
        val rangeSection: ValuationPointDto = QuantityAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename is absent, after the quantity fields have been
        // parsed.
        return GraphMyHomeFollowedHomeValuationRange.Upper(str ?: missingField(reader, "__typename"), rangeSection)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHomeValuationRange.Upper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the quantity fields land directly beside
        // __typename in the same object.
        QuantityAdapter.toJson(writer, customScalarAdapters, value.rangeSection)
    }
}
