/*
 * Reads and writes a search-result article as its __typename plus the GraphArticle fragment fields
 * from the same JSON object. fromJson first scans for __typename, then rewinds and lets
 * GraphArticleAdapter read the object again. toJson writes __typename and then has
 * GraphArticleAdapter append its fields to the same caller-opened object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ResultListSearchResultPageArticleAdapter : Adapter<AndroidResultListQuery.SearchResultPageArticle> {
    private val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.SearchResultPageArticle {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already consumed names up to and past __typename. rewind returns the reader
        // to the start of the object so that the fragment adapter sees every field instead of
        // starting mid-object.
        reader.rewind()
        val graphArticle = GraphArticleAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails through missingField, and only after the fragment has already
        // been read.
        return AndroidResultListQuery.SearchResultPageArticle(
            __typename = typename ?: missingField(reader, "__typename"),
            graphArticle = graphArticle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidResultListQuery.SearchResultPageArticle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GraphArticleAdapter.toJson(writer, customScalarAdapters, value.graphArticle)
    }
}
