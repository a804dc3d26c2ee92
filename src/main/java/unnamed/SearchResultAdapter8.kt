/*
 * Apollo adapter for an object with a __typename and a union-typed search field, parsing by field
 * name and writing both fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

object SearchResultAdapter8 : Adapter<PaginatedMatchesModel.Search> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "search")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.Search {
    var typename: String? = null
    var search: PaginatedMatchesModel.SearchResult? = null

    // For {"__typename":"T","search":{...}}, selectName yields 0 then 1, and the next name it
    // cannot map to 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps the union adapter in a buffered object adapter, which lets it look at
        // the object's __typename before picking a concrete type and reading the rest.
        1 -> search = SearchResultUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so a response lacking either field fails here instead of building a
    // partial object.
    return PaginatedMatchesModel.Search(
      __typename = typename ?: missingField(reader, "__typename"),
      search = search ?: missingField(reader, "search")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.Search) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("search")
    // The same buffered wrapper is used for writing so output and input are handled by matching
    // adapters.
    SearchResultUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.search)
  }
}
