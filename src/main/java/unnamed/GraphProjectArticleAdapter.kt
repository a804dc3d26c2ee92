/*
 * Apollo adapter for an article that reads its __typename and then rereads the same JSON object
 * through GraphArticleAdapter to fill the embedded fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object GraphProjectArticleAdapter : Adapter<GraphProject.Article> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.Article {
    var typename: String? = null

    // The loop stops at the first name selectName does not map to index 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns to the start of the object, so the fragment adapter sees every field,
    // __typename included.
    reader.rewind()
    val graphArticle = GraphArticleAdapter.fromJson(reader, customScalarAdapters)

    return GraphProject.Article(
      __typename = typename ?: missingField(reader, "__typename"),
      graphArticle = graphArticle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProject.Article) {
    // No beginObject or endObject is written here; these fields and the fragment's go into
    // whatever object the writer already has open.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphArticleAdapter.toJson(writer, customScalarAdapters, value.graphArticle)
  }
}
