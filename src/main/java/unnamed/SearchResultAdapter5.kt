/*
 * Parses and writes the DeleteSavedSearch result, a polymorphic object whose __typename decides
 * which fragment adapters run. Reading takes two passes: it first reads the typename, then for
 * each matching type condition it rewinds and the fragment's adapter reads the same object again.
 * Writing emits the typename, then the fields of every non-null fragment into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object SearchResultAdapter5 : Adapter<DeleteSavedSearch> {

  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearch {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if(__typename == null) {
      reportError<Any>("__typename was not found")
      return null!!
    }
    val typename = __typename!!
    var onSavedSearchFailure: OnSavedSearchFailure? = null
    // A typename of SavedSearchFailure, for example, passes this check, so the failure fragment is
    // parsed, and onSavedSearch stays null unless the next check also matches.
    if (possibleTypes("SavedSearchFailure").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // A rewind is needed because the first loop has already consumed the object.
      reader.rewind()
      onSavedSearchFailure = OnSavedSearchFailureAdapter.fromJson(reader, customScalarAdapters)
    }


    var onSavedSearch: OnSavedSearch? = null
    if (possibleTypes("SavedSearch").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onSavedSearch = NameIdAdapter.fromJson(reader, customScalarAdapters)
    }

    return DeleteSavedSearch(
        __typename = __typename,
        onSavedSearchFailure = onSavedSearchFailure,
        onSavedSearch = onSavedSearch
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSavedSearch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, so only the fields of the matched type are written next to
    // __typename.
    if (value.onSavedSearchFailure != null) {
      OnSavedSearchFailureAdapter.toJson(writer, customScalarAdapters, value.onSavedSearchFailure)
    }
    if (value.onSavedSearch != null) {
      NameIdAdapter.toJson(writer, customScalarAdapters, value.onSavedSearch)
    }
  }
}
