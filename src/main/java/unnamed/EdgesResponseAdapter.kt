/*
 * Converts the images block of a sold property listing between GraphQL JSON and
 * GraphSoldPropertyListing.Images. fromJson reads keys in any order until selectName returns an
 * index outside 0 to 2, then requires all three fields. toJson writes them back in a fixed order,
 * using NodeResponseAdapter wrapped as a list of objects for edges, the same chain fromJson reads
 * it with.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object EdgesResponseAdapter : Adapter<GraphSoldPropertyListing.Images> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Images {
    var __typename: String? = null
    var edges: List<GraphSoldPropertyListing.Edge>? = null
    var totalCount: Int? = null

    while (true) {
      // Each branch index is the position of the name in RESPONSE_NAMES; any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = NodeResponseAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each check fails through missingField when its key never appeared; for example, JSON holding
    // only edges and totalCount fails on __typename.
    if (__typename == null) missingField(reader, "__typename")

    if (edges == null) missingField(reader, "edges")

    if (totalCount == null) missingField(reader, "totalCount")

    return GraphSoldPropertyListing.Images(
      __typename = __typename,
      edges = edges,
      totalCount = totalCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphSoldPropertyListing.Images,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("edges")
    NodeResponseAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)

    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }

  /**
   * The order is load-bearing: selectName returns positions in this list, which the when branches
   * hard-code.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "edges", "totalCount")
}
