/*
 * Converts a saved search between its JSON form and GraphSavedSearch for Apollo. fromJson reads
 * keys in any order, matching each against responseNames by index. Each value is kept in a
 * nullable local until no further key matches. It then builds the result and calls missingField
 * for any required field that never appeared. toJson writes the same nine keys in the fixed order
 * of responseNames, handing each value to its scalar adapter and the nested search object to
 * NestedFragmentAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object SavedSearchAdapter : Adapter<GraphSavedSearch> {
  /**
   * Position matters: fromJson's when branches map the index returned by selectName to a field, so
   * reordering this list without renumbering those branches would store values in the wrong
   * fields.
   */
  internal val responseNames: List<String> = listOf("__typename", "id", "name", "notifyByEmail",
      "notifyByPush", "notifyByLivePush", "numberOfNewListings", "totalListings", "search")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSavedSearch {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var notifyByEmail: Boolean? = null
    var notifyByPush: Boolean? = null
    var notifyByLivePush: Boolean? = null
    var numberOfNewListings: Int? = null
    var totalListings: Int? = null
    var search: GraphSavedSearch.Search? = null
    while(true) {
      // Any result outside 0..8 ends the loop, so keys may arrive in any order and each assignment
      // simply overwrites the local.
      when(reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // name is the only optional field: NullableStringAdapter accepts a JSON null, and the
        // value is passed on without a missingField check.
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> notifyByEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> notifyByPush = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> notifyByLivePush = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> numberOfNewListings = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> totalListings = IntAdapter.fromJson(reader, customScalarAdapters)
        // The nested search object goes through NestedFragmentAdapter wrapped with obj(true), the
        // same wrapping toJson uses, so both directions agree.
        8 -> search = NestedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key leaves its local null. For example, a payload without totalListings reaches
    // the elvis, which calls missingField; that returns Nothing, so construction never completes
    // with a missing required value.
    return GraphSavedSearch(
       typename = typename ?: missingField(reader, "__typename"),
       id = id ?: missingField(reader, "id"),
       name = name,
       notifyByEmail = notifyByEmail ?: missingField(reader, "notifyByEmail"),
       notifyByPush = notifyByPush ?: missingField(reader, "notifyByPush"),
       notifyByLivePush = notifyByLivePush ?: missingField(reader, "notifyByLivePush"),
       numberOfNewListings = numberOfNewListings ?: missingField(reader, "numberOfNewListings"),
       totalListings = totalListings ?: missingField(reader, "totalListings"),
       search = search ?: missingField(reader, "search")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphSavedSearch,
  ) {
    // Keys are written in responseNames order. name is written even when it is null, as a JSON
    // null via NullableStringAdapter.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("notifyByEmail")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByEmail)
    writer.name("notifyByPush")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByPush)
    writer.name("notifyByLivePush")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByLivePush)
    writer.name("numberOfNewListings")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfNewListings)
    writer.name("totalListings")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalListings)
    writer.name("search")
    NestedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.search)
  }
}
