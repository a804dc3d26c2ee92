/*
 * Reads and writes the UpdateSavedSearch result, a polymorphic object that carries a __typename
 * and may match the SavedSearch or SavedSearchFailure fragment. Reading happens in two passes:
 * first only __typename is taken, then the reader is rewound and each fragment whose type
 * condition matches parses the same object again. Writing puts __typename first and then lets each
 * fragment adapter that is present add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object SavedSearchResultAdapter : Adapter<AndroidUpdateSavedSearchMutation.UpdateSavedSearch> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidUpdateSavedSearchMutation.UpdateSavedSearch {
        var __typename: String? = null
        while (true) {
            // The loop stops at the first result other than 0, so only __typename is collected in
            // this pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename no fragment condition can be evaluated, so its absence throws
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        var onSavedSearch: AndroidUpdateSavedSearchMutation.OnSavedSearch? = null
        if (possibleTypes("SavedSearch").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The fragment adapter needs to see the whole object from its start, so the reader
            // goes back before it parses.
            reader.rewind()
            onSavedSearch = OnSavedSearchAdapter.fromJson(reader, customScalarAdapters)
        }

        var onSavedSearchFailure: AndroidUpdateSavedSearchMutation.OnSavedSearchFailure? = null
        // This test is independent of the one above, so each fragment is filled only when its own
        // condition matches; for a typename of SavedSearchFailure, onSavedSearch stays null.
        if (possibleTypes("SavedSearchFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onSavedSearchFailure = ErrorsResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        return AndroidUpdateSavedSearchMutation.UpdateSavedSearch(__typename, onSavedSearch, onSavedSearchFailure)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpdateSavedSearchMutation.UpdateSavedSearch,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null fragment writes nothing, which leaves just __typename in the object when both
        // fragments are null.
        if (value.onSavedSearch != null) {
            OnSavedSearchAdapter.toJson(writer, customScalarAdapters, value.onSavedSearch)
        }
        if (value.onSavedSearchFailure != null) {
            ErrorsResponseAdapter.toJson(writer, customScalarAdapters, value.onSavedSearchFailure)
        }
    }
}
