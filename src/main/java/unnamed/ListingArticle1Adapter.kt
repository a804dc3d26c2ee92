/*
 * Reads and writes a listing's article entry: its __typename plus a GraphArticle fragment parsed
 * from the same JSON object. fromJson scans for __typename, rewinds, then hands the whole object
 * to GraphArticleAdapter. toJson writes __typename and lets the fragment adapter append its own
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see AndroidGetListingQuery.Article1
 */
object ListingArticle1Adapter : Adapter<AndroidGetListingQuery.Article1> {
    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingQuery.Article1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Going back to the object's start lets the fragment adapter see every field, including
        // any the loop above passed over.
        reader.rewind()

        val typedFragment = GraphArticleAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return AndroidGetListingQuery.Article1(
            __typename = __typename,
            graphArticle = typedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingQuery.Article1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name() call: the fragment's fields go straight into the same object as __typename.
        GraphArticleAdapter.toJson(writer, customScalarAdapters, value.graphArticle)
    }
}
