/*
 * Parses and writes the create-saved-search payload, whose concrete type is given by __typename.
 * fromJson reads the typename first, then for each inline fragment whose type condition matches,
 * rewinds the reader and hands the same object to that fragment's adapter; toJson writes the
 * typename and then whichever fragment is present into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchPayloadAdapter : Adapter<CreateSavedSearchMutation.CreateSavedSearch> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSavedSearchMutation.CreateSavedSearch {
    var typename: String? = null
    selectTypename@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@selectTypename
      }
    }
    // missingField throws, so a payload without __typename fails here and typename is non-null
    // below.
    if (typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    // The type condition is checked against typename, with the adapters' false variables and
    // deferred fragment ids; for typename SavedSearchFailure this branch yields null and only the
    // failure branch below parses.
    val onSavedSearch = if (possibleTypes("SavedSearch")
        .evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Each matching branch rewinds, because the typename loop has already consumed the object's
      // names.
      reader.rewind()
      CreateOnSavedSearchAdapter.fromJson(reader, customScalarAdapters)
    } else null
    val onSavedSearchFailure = if (possibleTypes("SavedSearchFailure")
        .evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      ErrorsAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return CreateSavedSearchMutation.CreateSavedSearch(
        __typename = typename,
        onSavedSearch = onSavedSearch,
        onSavedSearchFailure = onSavedSearchFailure
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSavedSearchMutation.CreateSavedSearch,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments write their fields flat into the current object, so each present fragment adds
    // fields beside __typename.
    if (value.onSavedSearch != null) {
      CreateOnSavedSearchAdapter.toJson(writer, customScalarAdapters, value.onSavedSearch)
    }
    if (value.onSavedSearchFailure != null) {
      ErrorsAdapter.toJson(writer, customScalarAdapters, value.onSavedSearchFailure)
    }
  }
}

/** The create mutation's `... on SavedSearch { id }`, read from the rewound object. */
object CreateOnSavedSearchAdapter : Adapter<CreateSavedSearchMutation.OnSavedSearch> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.OnSavedSearch {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id makes missingField throw instead of building an OnSavedSearch.
    return CreateSavedSearchMutation.OnSavedSearch(id ?: com.apollographql.apollo.api.missingField(reader, "id"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSavedSearchMutation.OnSavedSearch) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
