/*
 * Converts an ArticleSecond to and from JSON. Reading picks out __typename by name, then rewinds
 * so the article fragment adapter can parse the same object from its start. Writing emits
 * __typename and lets that adapter add the fragment's own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FragmentTypenameAdapter : Adapter<ArticleOperation.ArticleSecond> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleOperation.ArticleSecond {
        var __typename: String? = null

        // Loops while selectName returns 0; if __typename repeats, the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without rewinding, the fragment adapter would start after fields the loop above already
        // consumed.
        reader.rewind()
        val article = TypedFragmentAdapter5.fromJson(
            reader,
            customScalarAdapters
        )

        // A missing __typename fails through missingField instead of yielding null.
        return ArticleOperation.ArticleSecond(
            __typename = __typename ?: missingField(reader, "__typename"),
            article = article
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleOperation.ArticleSecond) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypedFragmentAdapter5.toJson(
            writer,
            customScalarAdapters,
            value.article
        )
    }
}
