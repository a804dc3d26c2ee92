/*
 * Serializes highlight formatting options as a postTag string and a preTag string. The type is
 * only sent, never read back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Adapter for an input type; only serialization is supported. */
object HighlightTagsAdapter : Adapter<FormattingHighlightOptions> {
    /**
     * Any attempt to decode this type throws, since it may appear only as input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormattingHighlightOptions {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes postTag before preTag, inside an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormattingHighlightOptions) {
        writer.name("postTag")
        StringAdapter.toJson(writer, customScalarAdapters, value.postTag)
        writer.name("preTag")
        StringAdapter.toJson(writer, customScalarAdapters, value.preTag)
    }
}
